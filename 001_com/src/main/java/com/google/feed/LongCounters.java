/*
 * Decodes and encodes a protobuf-micro message of five long fields numbered 1 to 5, each paired
 * with a has-flag. mergeFrom stores the last value seen for each tag, writeTo emits only flagged
 * fields in field order, and getSerializedSize totals the same fields and stores the result for
 * getCachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LongCounters extends MessageMicro {
    private int cachedSize = -1;
    private boolean hasFirst;
    private boolean hasFifth;
    private boolean hasFourth;
    private boolean hasSecond;
    private boolean hasThird;
    private long first = 0;
    private long second = 0;
    private long third = 0;
    private long fourth = 0;
    private long fifth = 0;

    /**
     * Returns 0 both when field 1 was absent and when it was sent as 0.
     */
    public final long getFirst() {
        return this.first;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Tags step by 8 from 8 to 40 because each is field number × 8 with wire type 0; for
        // example, 24 is field 3.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    long value = input.b();
                    this.hasFirst = true;
                    this.first = value;
                    break;
                case 16:
                    long value2 = input.b();
                    this.hasSecond = true;
                    this.second = value2;
                    break;
                case 24:
                    long value3 = input.b();
                    this.hasThird = true;
                    this.third = value3;
                    break;
                case 32:
                    long value4 = input.b();
                    this.hasFourth = true;
                    this.fourth = value4;
                    break;
                case 40:
                    long value5 = input.b();
                    this.hasFifth = true;
                    this.fifth = value5;
                    break;
                default:
                    // Unknown tags are skipped and not retained, so writeTo omits them; a false
                    // from skipField ends parsing early.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field numbers here must equal the mergeFrom tags shifted right three bits, or a written
        // message will not parse back into the same fields.
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        if (this.hasSecond) {
            output.a(2, this.second);
        }
        if (this.hasThird) {
            output.a(3, this.third);
        }
        if (this.hasFourth) {
            output.a(4, this.fourth);
        }
        if (this.hasFifth) {
            output.a(5, this.fifth);
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        // The total is computed on first use and then reused; mergeFrom does not reset it.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Only flagged fields contribute, so a message with nothing parsed has size 0 and writeTo
        // emits no bytes.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.c(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.c(2, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.c(3, this.third);
        }
        if (this.hasFourth) {
            size += CodedOutputStreamMicro.c(4, this.fourth);
        }
        if (this.hasFifth) {
            size += CodedOutputStreamMicro.c(5, this.fifth);
        }
        this.cachedSize = size;
        return size;
    }
}
