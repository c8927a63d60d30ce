/*
 * Wraps one optional NamedCounterMessage under a large field number and converts it to and from
 * the protobuf wire format; ComplexResponse carries it as its trailer. Callers check hasInner
 * before getInner, which returns null until a nested message has been parsed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class WrapperMessage extends com.google.protobuf.micro.c {

    private NamedCounterMessage inner = null;
    private boolean innerSet;

    private int cachedSize = -1;

    public final boolean hasInner() {
        return innerSet;
    }

    public final NamedCounterMessage getInner() {
        return inner;
    }

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // The only known tag is 51512153 × 8 + 2 = 412097226, the length-delimited nested
            // message; a repeated tag replaces the earlier one.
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
                case 412097226: {
                    NamedCounterMessage t = new NamedCounterMessage();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    innerSet = true;
                    inner = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        // Written under 51512153, the same number the parser's tag encodes.
        if (innerSet) {
            output.a(51512153, inner);
        }
    }

    @Override
    public final int e() {
        // -1 means not computed; with no inner message, f() stores 0 and later calls reuse it.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;

        if (innerSet) {
            size += CodedOutputStreamMicro.b(51512153, inner);
        }

        cachedSize = size;
        return size;
    }

}
