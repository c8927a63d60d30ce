/*
 * Pairs an optional ItemList3 header (field 1) with an optional body string (field 2). mergeFrom
 * reads both from a stream, and the last occurrence of each wins. writeTo writes whichever has its
 * flag set, and getSerializedSize computes that size and caches it for getCachedSize. The class
 * has no accessors or setters, so its fields are set only by parsing.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Text record wrapper: a header (ItemList3) plus a body string.
public final class TextEnvelope extends MessageMicro {
    private boolean hasHeader;
    private ItemList3 header = null;
    private boolean hasBody;
    private String body = "";
    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;

    // Field 1: header (ItemList3); field 2: body text.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Any other tag is skipped
        // without being kept.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    ItemList3 value1 = new ItemList3();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasHeader = true;
                    header = value1;
                    break;
                case 18:
                    String value2 = input.readString();
                    // The flag is set even for an empty body, so a zero-length string is still
                    // written back.
                    hasBody = true;
                    body = value2;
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
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        if (hasBody) {
            output.writeString(2, body);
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
     * Example: body "hi" with no header gives 1 tag byte + 1 length byte + 2 = 4.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        if (hasBody) {
            size += CodedOutputStreamMicro.computeStringSize(2, body);
        }
        cachedSize = size;
        return size;
    }
}
