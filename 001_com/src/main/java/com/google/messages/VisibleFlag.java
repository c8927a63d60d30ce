/*
 * Carries one optional boolean as field 1 and converts it to and from protobuf wire format.
 * hasVisible decides whether writeTo and f include it.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class VisibleFlag extends MessageMicro {
    private boolean hasVisible;
    private boolean visible = false;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 8 = 1 * 8 + 0 (varint). A false value read here still sets hasVisible, so it is
                // written back out.
                case 8:
                    this.visible = input.e();
                    this.hasVisible = true;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasVisible) {
            codedOutputStreamMicro.writeBool(1, this.visible);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // The size is 0 when the flag was never set.
        int size = this.hasVisible ? CodedOutputStreamMicro.computeBoolSize(1, this.visible) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
