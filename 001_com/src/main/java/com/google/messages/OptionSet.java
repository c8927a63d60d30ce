/*
 * Holds four optional booleans and one optional Timestamps message at field numbers 2, 3, 5, 7 and
 * 9, and converts them to and from protobuf wire format. mergeFrom sets each value together with
 * its has-flag. writeTo emits only flagged fields in ascending field order, and f adds up the same
 * fields into cachedSize, which e returns. Field numbers 1, 4, 6 and 8 have no case in mergeFrom,
 * so their tags go to the default branch.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionSet extends MessageMicro {
    private boolean hasPrimary;
    private boolean primary = false;

    private boolean hasSecondary;
    private boolean secondary = false;

    private boolean hasExtra;
    private Timestamps extra = null;

    private boolean hasAlternate;
    private boolean alternate = false;

    private boolean hasFallback;
    private boolean fallback = false;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 16 = field 2 * 8 + wire type 0 (varint).
                case 16:
                    this.primary = input.e();
                    this.hasPrimary = true;
                    continue;
                // 24 = 3 * 8 + 0.
                case 24:
                    this.secondary = input.e();
                    this.hasSecondary = true;
                    continue;
                // 42 = 5 * 8 + 2. This is the only length-delimited field here, and a repeat
                // replaces the earlier Timestamps.
                case 42:
                    Timestamps timestamps = new Timestamps();
                    input.readMessage(timestamps);
                    if (timestamps == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtra = true;
                    this.extra = timestamps;
                    continue;
                // 56 = 7 * 8 + 0.
                case 56:
                    this.alternate = input.e();
                    this.hasAlternate = true;
                    continue;
                // 72 = 9 * 8 + 0.
                case 72:
                    this.fallback = input.e();
                    this.hasFallback = true;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasPrimary) {
            codedOutputStreamMicro.writeBool(2, this.primary);
        }
        if (this.hasSecondary) {
            codedOutputStreamMicro.writeBool(3, this.secondary);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.a(5, this.extra);
        }
        if (this.hasAlternate) {
            codedOutputStreamMicro.writeBool(7, this.alternate);
        }
        if (this.hasFallback) {
            codedOutputStreamMicro.writeBool(9, this.fallback);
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
        // Mirrors writeTo field by field. If a field is added to one method but not the other, e
        // reports a size that does not match the bytes written.
        int size = this.hasPrimary ? CodedOutputStreamMicro.computeBoolSize(2, this.primary) + 0 : 0;
        if (this.hasSecondary) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.secondary);
        }
        if (this.hasExtra) {
            size += CodedOutputStreamMicro.b(5, this.extra);
        }
        if (this.hasAlternate) {
            size += CodedOutputStreamMicro.computeBoolSize(7, this.alternate);
        }
        if (this.hasFallback) {
            size += CodedOutputStreamMicro.computeBoolSize(9, this.fallback);
        }
        this.cachedSize = size;
        return size;
    }
}
