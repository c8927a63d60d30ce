/*
 * Holds up to three ItemMessage values in fields 1, 2 and 3 and moves them between objects and
 * protocol buffer wire form. mergeFrom reads tags until 0 and stores each nested message with its
 * flag, writeTo emits the flagged ones in field order, and f sums their encoded sizes into
 * cachedSize, which e returns once computed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageTriple extends MessageMicro {
    /**
     * Each has-flag pairs with the field below it; the flag alone decides whether writeTo and f
     * include the value.
     */
    private boolean hasFirst;
    private ItemMessage first = null;
    private boolean hasSecond;
    private ItemMessage second = null;
    private boolean hasThird;
    private ItemMessage third = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (for example 3*8+2 = 26),
                // the length-delimited form nested messages use.
                case 10:
                    // Built fresh per occurrence: if field 1 appears twice, the second value
                    // replaces the first.
                    ItemMessage firstItem = new ItemMessage();
                    input.readMessage(firstItem);
                    if (firstItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = firstItem;
                    break;
                case 18:
                    ItemMessage secondItem = new ItemMessage();
                    input.readMessage(secondItem);
                    if (secondItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = secondItem;
                    break;
                case 26:
                    ItemMessage thirdItem = new ItemMessage();
                    input.readMessage(thirdItem);
                    if (thirdItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = thirdItem;
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        // Absent fields are skipped entirely, so a triple with only third set writes a single
        // field-3 record.
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        if (this.hasSecond) {
            output.a(2, this.second);
        }
        if (this.hasThird) {
            output.a(3, this.third);
        }
    }

    /**
     * Computes the size on first use through f and returns the stored value on later calls.
     */
    @Override
    public final int e() {
        // size is computed once and cached
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Adds one term per present field; with only second set, the result is just the encoded
        // size of field 2.
        int size = 0;
        if (this.hasFirst) {
            size += CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.b(3, this.third);
        }
        this.cachedSize = size;
        return size;
    }
}
