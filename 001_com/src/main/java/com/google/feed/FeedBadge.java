/*
 * Holds a count and a label as a protobuf micro message. mergeFrom reads them from a coded stream
 * and marks each one present, writeTo emits only the present ones, and getSerializedSize adds up
 * their encoded sizes and stores the total that getCachedSize reuses.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeedBadge extends MessageMicro {

    /**
     * Presence flags are set only by mergeFrom, so a fresh instance writes nothing and sizes to 0.
     */
    private boolean hasCount;
    private boolean hasLabel;
    private int count = 0;
    private String label = "";
    /**
     * Holds -1 until getSerializedSize first runs.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Each case is a tag made of the field number times 8 plus the wire type: 8 is field 1
            // as a varint, and 18 is field 2 length-delimited.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 8:
                    int count = input.d();
                    this.hasCount = true;
                    this.count = count;
                    continue;
                case 18:
                    String label = input.f();
                    this.hasLabel = true;
                    this.label = label;
                    continue;
                default:
                    // unknown fields are skipped; stop when one cannot be skipped
                    if (!input.skipField(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            // Reached only through a break, because every handled field continues the loop
            // instead.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasCount) {
            codedOutputStreamMicro.a(1, this.count);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.a(2, this.label);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasCount) {
            i = CodedOutputStreamMicro.d(1, this.count);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.b(2, this.label);
        }
        this.cachedSize = i;
        return i;
    }
}
