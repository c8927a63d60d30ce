/*
 * Holds up to five optional Span sub-messages, first through fifth, under fields 1 to 5, each with
 * a presence flag. For each matching tag, parsing creates a new Span, fills it through input.a,
 * and then stores it and sets the flag. Writing and sizing visit the five fields in field order
 * and skip unflagged ones. f() caches the size in cachedSize, and e() reuses it. Accessors cover
 * only the first four Spans, so fifth is used only in parsing, writing and sizing.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Row extends c {
    private int cachedSize = -1;
    /**
     * The Span fields stay null until their tag is parsed, so the getters return null for absent
     * Spans; check the matching has-method first.
     */
    private Span fifth = null;
    private Span first = null;
    private Span fourth = null;
    private boolean hasFifth;
    private boolean hasFirst;
    private boolean hasFourth;
    private boolean hasSecond;
    private boolean hasThird;
    private Span second = null;
    private Span third = null;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2 (field << 3 | 2).
                case 10:
                    // A new Span for each occurrence means a repeated field replaces the earlier
                    // Span instead of merging into it.
                    Span value = new Span();
                    input.a(value);
                    if (value != null) {
                        this.hasFirst = true;
                        this.first = value;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 18:
                    Span value2 = new Span();
                    input.a(value2);
                    if (value2 != null) {
                        this.hasSecond = true;
                        this.second = value2;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 26:
                    Span value3 = new Span();
                    input.a(value3);
                    if (value3 != null) {
                        this.hasThird = true;
                        this.third = value3;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 34:
                    Span value4 = new Span();
                    input.a(value4);
                    if (value4 != null) {
                        this.hasFourth = true;
                        this.fourth = value4;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 42:
                    Span value5 = new Span();
                    input.a(value5);
                    if (value5 != null) {
                        this.hasFifth = true;
                        this.fifth = value5;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                default:
                    // Any other tag is passed to input.b; when it returns false the loop ends and
                    // this is returned.
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final boolean hasFirst() {
        return this.hasFirst;
    }

    public final Span getFirst() {
        return this.first;
    }

    public final boolean hasSecond() {
        return this.hasSecond;
    }

    public final Span getSecond() {
        return this.second;
    }

    public final boolean hasThird() {
        return this.hasThird;
    }

    public final Span getThird() {
        return this.third;
    }

    public final boolean hasFourth() {
        return this.hasFourth;
    }

    public final Span getFourth() {
        return this.fourth;
    }

    @Override
    public final void a(CodedOutputStreamMicro cos) throws IOException {
        // Writes in field order 1 to 5, the same order in which f() sums sizes, so the size from
        // e() counts the same entries written here.
        if (this.hasFirst) {
            cos.a(1, this.first);
        }
        if (this.hasSecond) {
            cos.a(2, this.second);
        }
        if (this.hasThird) {
            cos.a(3, this.third);
        }
        if (this.hasFourth) {
            cos.a(4, this.fourth);
        }
        if (this.hasFifth) {
            cos.a(5, this.fifth);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Starts at 0; with only first and third present, for example, the total is the field 1
        // entry plus the field 3 entry.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.b(3, this.third);
        }
        if (this.hasFourth) {
            size += CodedOutputStreamMicro.b(4, this.fourth);
        }
        if (this.hasFifth) {
            size += CodedOutputStreamMicro.b(5, this.fifth);
        }
        this.cachedSize = size;
        return size;
    }
}
