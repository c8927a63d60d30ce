/*
 * Holds one optional nested StringFieldsMessage as field 1, with a has-flag that keeps an unset
 * field out of the output. A value comes in through setFieldsMessage or mergeFrom, and writeTo and
 * getSerializedSize test the same flag, so the size always matches what is written.
 * getSerializedSize stores its result in cachedSize, and getCachedSize reuses it.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player request setting; the player request holds its fields message at field 1.
 */
public final class ConfigInfo extends MessageMicro {
    private boolean hasFieldsMessage;
    private StringFieldsMessage fieldsMessage = null;
    private int cachedSize = -1;

    public final boolean hasFieldsMessage() {
        return hasFieldsMessage;
    }

    public final StringFieldsMessage getFieldsMessage() {
        return fieldsMessage;
    }

    /**
     * Rejects null so that a set flag always has a message to write; it leaves cachedSize alone,
     * so getCachedSize returns a size computed earlier until getSerializedSize runs again.
     */
    public final ConfigInfo setFieldsMessage(StringFieldsMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasFieldsMessage = true;
        fieldsMessage = value;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Tags other than 0 and 10 go to input.b; if it returns false, parsing stops
                    // and the message read so far is returned.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                // Tag 10 is field 1, length-delimited ((1 << 3) | 2); each occurrence builds a new
                // message, so a repeated field 1 replaces the earlier one rather than merging.
                case 10: {
                    StringFieldsMessage message = new StringFieldsMessage();
                    input.a(message);
                    hasFieldsMessage = true;
                    fieldsMessage = message;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFieldsMessage) {
            output.a(1, fieldsMessage);
        }
    }

    @Override
    public final int getCachedSize() {
        // The size is computed only while cachedSize is still -1, its starting value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // An unset field adds nothing, so an empty ConfigInfo sizes to 0 bytes.
        if (hasFieldsMessage) {
            size += CodedOutputStreamMicro.b(1, fieldsMessage);
        }
        cachedSize = size;
        return size;
    }
}
