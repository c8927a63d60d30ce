/*
 * Carries one optional boolean as protobuf field 1 and converts it to and from the wire format.
 * mergeFrom sets value and valueSet, writeTo and f() handle the field only when valueSet is true,
 * and e() caches the size f() computes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class FlagMessage3 extends com.google.protobuf.micro.MessageMicro {
    private boolean valueSet;
    private boolean value = false;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 8 = (1 << 3) | 0, which is field 1 as a varint. A false value that was read
                // still sets valueSet, so it is written back.
                case 8: {
                    boolean flag = input.e();
                    this.valueSet = true;
                    this.value = flag;
                    break;
                }
                default:
                    // Other tags go to input.b, and a false result ends parsing.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.valueSet) {
            codedOutputStreamMicro.writeBool(1, this.value);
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
        if (this.valueSet) {
            i = 0 + CodedOutputStreamMicro.computeBoolSize(1, this.value);
        }
        this.cachedSize = i;
        return i;
    }
}
