/*
 * Wraps one optional TextLabel under field 60487319. It is read in mergeFrom, and writeTo and
 * getSerializedSize include it only after it has been read.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DetailMessage extends MessageMicro {
    private boolean hasDetail;
    private TextLabel detail;
    private int cachedSize;

    public DetailMessage() {
        detail = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 60487319, length-delimited
                case 483898554: {
                    // Each occurrence gets a new TextLabel, so the last one in the stream is the
                    // one kept.
                    TextLabel label = new TextLabel();
                    input.a(label);
                    if (label == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetail = true;
                    detail = label;
                    break;
                }
                default:
                    // Unmatched tags go to input.b, and parsing stops and returns this once that
                    // call returns false.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasDetail)
            output.a(60487319, detail);
    }

    @Override
    public final int getCachedSize() {
        // The constructor's -1 forces one getSerializedSize call here; after that the stored value
        // is returned without recomputing.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Stays 0 when no label was read, matching writeTo, which then writes nothing.
        int size = 0;
        if (hasDetail)
            size += CodedOutputStreamMicro.b(60487319, detail);
        this.cachedSize = size;
        return size;
    }
}
