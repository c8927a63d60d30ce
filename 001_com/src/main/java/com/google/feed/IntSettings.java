/*
 * Decodes and encodes a protobuf-micro message of five integer fields and two boolean fields, each
 * with a has-flag recording whether it appeared in the input. mergeFrom sets value and flag
 * together, writeTo emits only flagged fields, and getSerializedSize sums the same fields and
 * stores the total for getCachedSize. The Java names do not follow the wire numbers: fifth is
 * field 6, sixth is field 7 and seventh is field 8, and field 5 is not read at all.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntSettings extends MessageMicro {
    private int cachedSize = -1;
    private int first = 0;
    private boolean hasFirst;
    private boolean hasFifth;
    private boolean hasFourth;
    private boolean hasSecond;
    private boolean hasSeventh;
    private boolean hasSixth;
    private boolean hasThird;
    private int second = 0;
    private int fifth = 0;
    private boolean sixth = false;
    private boolean seventh = false;
    private int third = 0;
    private int fourth = 0;

    /**
     * Returns 0 when field 1 was absent; with no hasFirst accessor, callers cannot tell that from
     * an explicit 0.
     */
    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    /**
     * Lets callers tell an absent field 4 from one that was sent as 0, which getFourth alone
     * cannot.
     */
    public final boolean hasFourth() {
        return this.hasFourth;
    }

    public final int getFourth() {
        return this.fourth;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Tags are field number × 8 plus wire type 0: 32 is field 4, 48 field 6, 56 field 7 and 64
        // field 8. A field that appears again overwrites the earlier value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.d();
                    this.hasFirst = true;
                    this.first = value;
                    break;
                case 16:
                    int value2 = input.d();
                    this.hasSecond = true;
                    this.second = value2;
                    break;
                case 24:
                    int value3 = input.d();
                    this.hasThird = true;
                    this.third = value3;
                    break;
                case 32:
                    int value4 = input.d();
                    this.hasFourth = true;
                    this.fourth = value4;
                    break;
                case 48:
                    int value5 = input.d();
                    this.hasFifth = true;
                    this.fifth = value5;
                    break;
                case 56:
                    boolean value6 = input.e();
                    this.hasSixth = true;
                    this.sixth = value6;
                    break;
                case 64:
                    boolean value7 = input.e();
                    this.hasSeventh = true;
                    this.seventh = value7;
                    break;
                default:
                    // Field 5 (tag 40) lands here and is skipped, so it is lost when the message
                    // is written again.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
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
            // Written as field 6 to match tag 48 in mergeFrom; changing one number without the
            // other breaks round trips.
            output.a(6, this.fifth);
        }
        if (this.hasSixth) {
            output.writeBool(7, this.sixth);
        }
        if (this.hasSeventh) {
            output.writeBool(8, this.seventh);
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Each term covers tag plus value for one flagged field, with the same numbers writeTo
        // uses, so the length a parent records for this message matches the bytes emitted.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.d(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.d(2, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.d(3, this.third);
        }
        if (this.hasFourth) {
            size += CodedOutputStreamMicro.d(4, this.fourth);
        }
        if (this.hasFifth) {
            size += CodedOutputStreamMicro.d(6, this.fifth);
        }
        if (this.hasSixth) {
            size += CodedOutputStreamMicro.computeBoolSize(7, this.sixth);
        }
        if (this.hasSeventh) {
            size += CodedOutputStreamMicro.computeBoolSize(8, this.seventh);
        }
        this.cachedSize = size;
        return size;
    }
}
