/*
 * Wraps a single SyncRequest under the large field number 55419609 and converts it to and from the
 * protobuf wire format. mergeFrom sets data and its flag, writeTo and f() emit or measure it only
 * when the flag is set, and e() caches the size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class DataHolder extends com.google.protobuf.micro.MessageMicro {
    private boolean dataSet;
    private SyncRequest data = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 55419609, length-delimited
                case 443356874: {
                    SyncRequest message = new SyncRequest();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.dataSet = true;
                    this.data = message;
                    break;
                }
                default:
                    // Any other tag is passed to input.b; a false result ends parsing and returns
                    // this.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.dataSet) {
            codedOutputStreamMicro.a(55419609, this.data);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes and caches the serialized size.
    @Override
    public final int f() {
        int i = 0;
        if (this.dataSet) {
            i = 0 + CodedOutputStreamMicro.b(55419609, this.data);
        }
        this.cachedSize = i;
        return i;
    }
}
