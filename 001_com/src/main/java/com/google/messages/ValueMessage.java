/*
 * Reads, writes and sizes a message with a single optional string at field 1, tracked by hasValue.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ValueMessage extends MessageMicro {
    private boolean hasValue;
    private String value;
    private int cachedSize;

    public ValueMessage() {
        // The empty-string default is never written on its own, because writeTo emits field 1 only
        // after mergeFrom has read one. Even an empty string read from the stream is then written
        // back.
        value = "";
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // This local shadows the field, which is why the assignment below needs
                    // this.value.
                    String value = input.f();
                    this.hasValue = true;
                    this.value = value;
                    break;
                }
                default:
                    // input.b decides other tags; a false result ends the loop.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue)
            output.a(1, value);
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
        // The total is 0 until a value has been read, then includes the field-1 string term.
        int size = 0;
        if (hasValue)
            size += CodedOutputStreamMicro.b(1, value);
        this.cachedSize = size;
        return size;
    }
}
