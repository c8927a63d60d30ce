/*
 * Pairs an optional RouteDetails with an optional ItemDetails under two large field numbers and
 * converts them to and from the protobuf wire format; ItemsWithLabel holds a list of these.
 * a(input) fills whichever part appears and sets its flag. a(output) writes the flagged parts in
 * order, and f() sums them for e() to cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PairMessage2 extends com.google.protobuf.micro.c {

    private RouteDetails first = null;
    private boolean hasFirst;
    private ItemDetails second = null;
    private boolean hasSecond;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Case tags are field × 8 + 2: 50577878 × 8 + 2 = 404623026 and 53330184 × 8 + 2 =
            // 426641474. The same fields sent with another wire type go to default.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown field: skip it, or stop if it cannot be skipped.
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
                }
                case 404623026: {
                    RouteDetails t = new RouteDetails();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    hasFirst = true;
                    first = t;
                    break;
                }
                case 426641474: {
                    ItemDetails t = new ItemDetails();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    hasSecond = true;
                    second = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        if (hasFirst) {
            output.a(50577878, first);
        }
        if (hasSecond) {
            output.a(53330184, second);
        }
    }

    @Override
    public final int e() {
        // -1 marks the size as not computed; once f() stores a value, even 0, it is returned
        // unchanged.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;

        // These field numbers must match the ones used in a(output).
        if (hasFirst) {
            size += CodedOutputStreamMicro.b(50577878, first);
        }

        if (hasSecond) {
            size += CodedOutputStreamMicro.b(53330184, second);
        }

        cachedSize = size;
        return size;
    }

}
