/*
 * Protocol buffer message carrying one optional int at field 1 with a presence flag. mergeFrom
 * reads the value, writeTo writes it only when the flag is set, and f() stores its encoded size in
 * cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CounterMessage extends MessageMicro {

    private boolean hasCount;

    private int count = 0;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). A parsed 0 still sets hasCount,
                // so writeTo will write it.
                case 8:
                    int intValue = input.d();
                    this.hasCount = true;
                    this.count = intValue;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasCount) {
            output.a(1, this.count);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        // An unset count adds nothing, so a message with no count has size 0. e() then returns
        // that 0 without running f() again.
        if (this.hasCount) {
            size = 0 + CodedOutputStreamMicro.d(1, this.count);
        }
        this.cachedSize = size;
        return size;
    }
}
