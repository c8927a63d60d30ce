/*
 * Carries three optional sub-messages, a Page2, a Document3 and a PayloadPair, each under a large
 * field number, and converts them to and from the protobuf wire format. a(input) stores whichever
 * of the three appear and sets the matching flag. a(output) and f() then visit only the flagged
 * fields in the same order, and f() caches its total for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class CompositeMessage2 extends com.google.protobuf.micro.c {

    private Page2 first = null;
    private boolean hasFirst;
    private Document3 second = null;
    private boolean hasSecond;
    private PayloadPair third = null;
    private boolean hasThird;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Each case tag is the written field number × 8 + 2, the length-delimited wire type:
            // 50630979 × 8 + 2 = 405047834, and likewise for 50742631 and 61201697. Any other tag,
            // including one of these fields with another wire type, falls to default.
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
                case 405047834: {
                    Page2 t = new Page2();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    // A repeated occurrence of a field replaces the earlier sub-message rather
                    // than merging with it.
                    hasFirst = true;
                    first = t;
                    break;
                }
                case 405941050: {
                    Document3 t = new Document3();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    hasSecond = true;
                    second = t;
                    break;
                }
                case 489613578: {
                    PayloadPair t = new PayloadPair();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    hasThird = true;
                    third = t;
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
            output.a(50630979, first);
        }
        if (hasSecond) {
            output.a(50742631, second);
        }
        if (hasThird) {
            output.a(61201697, third);
        }
    }

    @Override
    public final int e() {
        // -1 marks the size as not computed; a computed 0 is kept as is.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        // Sums the same three fields under the same numbers as a(output), so the size matches what
        // gets written.
        int size = 0;

        if (hasFirst) {
            size += CodedOutputStreamMicro.b(50630979, first);
        }

        if (hasSecond) {
            size += CodedOutputStreamMicro.b(50742631, second);
        }

        if (hasThird) {
            size += CodedOutputStreamMicro.b(61201697, third);
        }

        cachedSize = size;
        return size;
    }

}
