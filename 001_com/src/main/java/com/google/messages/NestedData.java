/*
 * Wraps one Spec message under field number 50922939 and converts it to and from the protobuf wire
 * format. mergeFrom stores it with dataSet, writeTo and f() handle it only when that flag is set,
 * and e() caches the size from f().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NestedData extends com.google.protobuf.micro.MessageMicro {
    private boolean dataSet;
    private Spec data = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 50922939, length-delimited
                case 407383514: {
                    Spec message = new Spec();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.dataSet = true;
                    this.data = message;
                    break;
                }
                default:
                    // Any other tag goes to input.b; a false result ends parsing and returns this.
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
            codedOutputStreamMicro.a(50922939, this.data);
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
            i = 0 + CodedOutputStreamMicro.b(50922939, this.data);
        }
        this.cachedSize = i;
        return i;
    }
}
