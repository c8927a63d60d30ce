/*
 * Wraps one optional Envelope3 sub-message; RootRecord collects these as its repeated field 14.
 * mergeFrom keeps the last Envelope3 seen, and writeTo emits it when present. getSerializedSize
 * caches the encoded size for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Holds a single metadata Envelope3 (field 58057493).
public final class MetadataContainer extends MessageMicro {
    private boolean hasMetadata;
    private Envelope3 metadata = null;
    private int cachedSize = -1;

    // Field 58057493: nested metadata Envelope3.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // 464459946 is 58057493 * 8 + 2, the length-delimited tag for the metadata field. Other
        // tags are skipped.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 464459946:
                    Envelope3 value1 = new Envelope3();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasMetadata = true;
                    metadata = value1;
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
        if (hasMetadata) {
            output.writeMessage(58057493, metadata);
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
     * An absent envelope gives 0. Otherwise the size is the tag's 5 varint bytes, a length prefix
     * and the envelope's own size.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasMetadata) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(58057493, metadata);
        }
        cachedSize = size;
        return size;
    }
}
