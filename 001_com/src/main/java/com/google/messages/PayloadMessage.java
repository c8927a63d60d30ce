/*
 * Wraps one optional SixMessageAlt under field 51250726. It is read, written and sized only once
 * hasPayload has been set by mergeFrom.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage extends MessageMicro {
    private boolean hasPayload;
    private SixMessageAlt payload;
    private int cachedSize;

    public PayloadMessage() {
        payload = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 51250726, length-delimited
                case 410005810: {
                    // Each occurrence fills a new SixMessageAlt, so a later payload in the stream
                    // replaces an earlier one.
                    SixMessageAlt value = new SixMessageAlt();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    payload = value;
                    break;
                }
                default:
                    // Other tags are passed to input.b; on a false result, parsing ends and this
                    // is returned.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload)
            output.a(51250726, payload);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Starts at 0 and adds the payload term only when hasPayload is set; the total is then
        // cached.
        int size = 0;
        if (hasPayload)
            size += CodedOutputStreamMicro.b(51250726, payload);
        this.cachedSize = size;
        return size;
    }
}
