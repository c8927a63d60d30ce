/*
 * A protobuf micro message with one optional nested GroupMessage field, number 53577639, whose
 * presence is tracked by hasPayload. a(input) fills the field, a(output) emits it only when the
 * flag is set, and f computes the encoded size that e caches.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Attachment2 extends com.google.protobuf.micro.c {
    private boolean hasPayload;
    private GroupMessage payload = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 428621114:
                    GroupMessage subBuilder = new GroupMessage();
                    input.a(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    this.payload = subBuilder;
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
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPayload) {
            output.a(53577639, this.payload);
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
        int size = 0;
        if (this.hasPayload) {
            size = 0 + CodedOutputStreamMicro.b(53577639, this.payload);
        }
        this.cachedSize = size;
        return size;
    }
}
