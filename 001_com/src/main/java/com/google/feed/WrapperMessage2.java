/*
 * Wraps one optional Metadata sub-message as field 801, read from tag 6410 (801 × 8 + 2) and
 * written and sized under the same number, with the size stored for getCachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WrapperMessage2 extends MessageMicro {
    private int cachedSize = -1;
    private boolean hasBody;
    private Metadata body = null;

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A later field 801 replaces the earlier Metadata instead of merging into it;
                // other tags are skipped and dropped.
                case 6410:
                    Metadata subBuilder = new Metadata();
                    input.readMessage(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasBody = true;
                    this.body = subBuilder;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasBody) {
            output.writeMessage(801, this.body);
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
        int size = 0;
        // Without the flag the size stays 0 and writeTo emits nothing.
        if (this.hasBody) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(801, this.body);
        }
        this.cachedSize = size;
        return size;
    }
}
