/*
 * Wraps one optional Payload message as field 1: mergeFrom stores it and sets hasInner, writeTo
 * writes it only when that flag is set, and e() returns the size that f() computes and caches.
 */
package com.google.messages;

import com.google.client.proto.model.messages.Payload;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadWrapper3 extends MessageMicro {
    private int cachedSize;
    private boolean hasInner;
    private Payload inner;

    public PayloadWrapper3() {
        this.inner = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); a later occurrence replaces the
                // earlier Payload with a new one.
                case 10: {
                    Payload payload = new Payload();
                    input.a(payload);
                    if (payload == null)
                        throw new NullPointerException();
                    this.hasInner = true;
                    this.inner = payload;
                    continue;
                }
                default:
                    if (!input.b(i))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        if (this.hasInner)
            codedOutputStreamMicro.a(1, this.inner);
    }

    @Override
    public final int e() {
        // The cache starts at -1, so the first call computes the size through f(); later calls
        // reuse it.
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasInner)
            i = 0 + CodedOutputStreamMicro.b(1, this.inner);
        this.cachedSize = i;
        return i;
    }
}
