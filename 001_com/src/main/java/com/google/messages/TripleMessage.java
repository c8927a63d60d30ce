/*
 * Holds three optional nested fields: an ItemList3 as field 1, an ItemList5 as field 2 and a
 * RootMessage as field 3. Parsing sets each field and its flag from the matching tag. The writer
 * and f() test the same flags in field order, so output and size stay in step. e() reuses the
 * stored size once f() has run.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TripleMessage extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private ItemList3 first;
    private boolean hasSecond;
    private ItemList5 second;
    private boolean hasThird;
    private RootMessage third;
    private int cachedSize;

    public TripleMessage() {
        super();
        this.first = null;
        this.second = null;
        this.third = null;
        this.cachedSize = -1;
    }

    public final ItemList3 getFirst() {
        return this.first;
    }

    // Reads fields until the end of input or a field that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(final com.google.protobuf.micro.b input) {
        int tag;
        while ((tag = input.a()) != 0) {
            switch (tag) {
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. A repeated field 1 replaces the earlier
                // object rather than merging into it.
                case 10: {
                    final ItemList3 first = new ItemList3();
                    input.a(first);
                    if (first == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = first;
                    continue;
                }
                // Tag 18 is field 2 (2*8+2).
                case 18: {
                    final ItemList5 second = new ItemList5();
                    input.a(second);
                    if (second == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = second;
                    continue;
                }
                // Tag 26 is field 3 (3*8+2).
                case 26: {
                    final RootMessage third = new RootMessage();
                    input.a(third);
                    if (third == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = third;
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Only flagged fields are written, in ascending field number. With no fields parsed, the
        // output is empty.
        if (this.hasFirst) {
            codedOutputStreamMicro.a(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.a(2, this.second);
        }
        if (this.hasThird) {
            codedOutputStreamMicro.a(3, this.third);
        }
    }

    /**
     * Only the second field exposes a presence flag. getFirst() and getThird() return null when
     * their fields were not parsed.
     */
    public final boolean hasSecond() {
        return this.hasSecond;
    }

    public final ItemList5 getSecond() {
        return this.second;
    }

    public final RootMessage getThird() {
        return this.third;
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            this.f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        // Each flagged field adds its own size. For example, with only the first and third fields
        // set, the total is b(1, first) plus b(3, third).
        int computeMessageSize = 0;
        if (this.hasFirst) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(1, this.first);
        }
        int n = computeMessageSize;
        if (this.hasSecond) {
            n = computeMessageSize + CodedOutputStreamMicro.b(2, this.second);
        }
        int n2 = n;
        // The last term must match the writer's field 3 so that e() reports exactly the bytes
        // written.
        if (this.hasThird) {
            n2 = n + CodedOutputStreamMicro.b(3, this.third);
        }
        return this.cachedSize = n2;
    }
}
