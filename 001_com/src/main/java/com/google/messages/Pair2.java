/*
 * Holds two optional ItemList3 messages as fields 1 and 2, each with a has-flag. a(input) fills
 * them from tags 10 and 18, and a(output) writes the set ones in field order. f() counts the same
 * fields into cachedSize, which e() reuses while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Pair2 extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private ItemList3 first = null;
    private boolean hasSecond;
    private ItemList3 second = null;
    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int type = input.a();
            switch (type) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second occurrence replaces
                // first rather than merging.
                case 10:
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasFirst = true;
                        first = value;
                        break;
                    }
                case 18:
                    ItemList3 value2 = new ItemList3();
                    input.a(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasSecond = true;
                        second = value2;
                        break;
                    }
                // Unlisted tags go to b(); a false result stops parsing with the fields read so
                // far.
                default:
                    if (input.b(type)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    // Writes the fields that are set.
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst) {
            output.a(1, first);
        }
        if (hasSecond) {
            output.a(2, second);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (hasFirst) {
            // Example: with only second set, the size is just b(2, second); with neither set it is
            // 0.
            size = CodedOutputStreamMicro.b(1, first) + 0;
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.b(2, second);
        }
        cachedSize = size;
        return size;
    }
}
