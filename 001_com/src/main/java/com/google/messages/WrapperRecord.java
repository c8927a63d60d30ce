/*
 * Wraps one optional Config sub-message under field 57075253; RootRecord holds it as field 15.
 * mergeFrom keeps the last Config read, and writeTo emits it only when present. getSerializedSize
 * caches the encoded size for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Wrapper holding only an optional Config record (field 57075253).
public final class WrapperRecord extends MessageMicro {
    private boolean hasSettings;
    private Config settings = null;
    private int cachedSize = -1;

    // Field 57075253: nested Config record.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // 456602026 = 57075253 * 8 + 2. Other tags are skipped and dropped.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 456602026:
                    Config value1 = new Config();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasSettings = true;
                    settings = value1;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSettings) {
            output.writeMessage(57075253, settings);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * 0 when no Config was read. Otherwise the size is 5 tag bytes, the varint length prefix and
     * the Config's own size.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSettings) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(57075253, settings);
        }
        cachedSize = size;
        return size;
    }
}
