/*
 * Wraps one RequestRecord under field number 58514816 and converts it to and from the protobuf
 * wire format. mergeFrom stores it with payloadSet, writeTo and f() emit or measure it only when
 * that flag is set, and e() caches the computed size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class MetadataEnvelope extends com.google.protobuf.micro.MessageMicro {
    private boolean payloadSet;
    private RequestRecord payload = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 58514816, length-delimited
                case 468118530: {
                    RequestRecord message = new RequestRecord();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.payloadSet = true;
                    this.payload = message;
                    break;
                }
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.payloadSet) {
            codedOutputStreamMicro.a(58514816, this.payload);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        // The first call runs f(). Since nothing in the class sets cachedSize back below zero,
        // every later call returns that stored value.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes and caches the serialized size.
    @Override
    public final int f() {
        int i = 0;
        if (this.payloadSet) {
            i = 0 + CodedOutputStreamMicro.b(58514816, this.payload);
        }
        this.cachedSize = i;
        return i;
    }
}
