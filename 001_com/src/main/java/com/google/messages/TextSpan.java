/*
 * Describes a span by an int type, the text itself and start and end numbers, each with a has-flag
 * that its setter raises. The parser feeds every field through those setters. a(...) writes the
 * flagged ones as fields 1 to 4, and f() counts the same set for e(), which recomputes only while
 * cachedSize is -1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class TextSpan extends c {
    private boolean hasType;
    private int type;
    private boolean hasText;
    private String text;
    private boolean hasStart;
    private int start;
    private boolean hasEnd;
    private int end;
    /**
     * -1 until f() runs. The setters leave it alone, so e() keeps the last computed total.
     */
    private int cachedSize;

    public TextSpan() {
        // All defaults are 0 or empty, and only text has a public has-check. The type, start and
        // end getters therefore can't show whether their field was present.
        this.type = 0;
        this.text = "";
        this.start = 0;
        this.end = 0;
        this.cachedSize = -1;
    }


    public final int getType() {
        return this.type;
    }

    /**
     * Marks type present, so even type 0 is written as field 1.
     */
    public final TextSpan setType(int type) {
        this.hasType = true;
        this.type = type;
        return this;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean hasText() {
        return this.hasText;
    }

    public final TextSpan setText(String text) {
        this.hasText = true;
        this.text = text;
        return this;
    }

    public final int getStart() {
        return this.start;
    }

    public final TextSpan setStart(int start) {
        this.hasStart = true;
        this.start = start;
        return this;
    }

    public final int getEnd() {
        return this.end;
    }

    /**
     * Nothing ties end to start. Any pair of ints, including end below start, is stored as given.
     */
    public final TextSpan setEnd(int end) {
        this.hasEnd = true;
        this.end = end;
        return this;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // type uses output.a here, CodedOutputStreamMicro.d in f() and input.d when parsing, while
        // start and end use c, f and h. All three places change together.
        if (this.hasType) {
            output.a(1, this.type);
        }
        if (this.hasText) {
            output.a(2, this.text);
        }
        if (this.hasStart) {
            output.c(3, this.start);
        }
        if (this.hasEnd) {
            output.c(4, this.end);
        }
    }

    /** returns the cached size, computing it when not yet known */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /** computes and caches the serialized size */
    @Override
    public final int f() {
        int size = 0;
        if (this.hasType) {
            size = 0 + CodedOutputStreamMicro.d(1, this.type);
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.b(2, this.text);
        }
        if (this.hasStart) {
            size += CodedOutputStreamMicro.f(3, this.start);
        }
        if (this.hasEnd) {
            size += CodedOutputStreamMicro.f(4, this.end);
        }
        this.cachedSize = size;
        return size;
    }
    
    /** parses input to rebuild a message */
    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Tags 24 and 32 below are fields
                // 3 and 4 the same way, and tag 18 is text as field 2 with wire type 2.
                case 8:
                    setType(input.d());
                    continue;
                case 18:
                    setText(input.f());
                    continue;
                case 24:
                    setStart(input.h());
                    continue;
                case 32:
                    setEnd(input.h());
                    continue;
                // Unknown tags go to input.b. Parsing ends and returns this when it returns false.
                default:
                    if (!input.b(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
