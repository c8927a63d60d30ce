package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Wrapper extends com.google.protobuf.micro.c {
    private boolean hasPayload;
    private SyncRequest payload;
    private int cachedSize;

    public Wrapper() {
        payload = null;
        cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                default:
                    if (!input.b(i))
                        return this;
                    break;
                case 0:
                    return this;
                // Tag 443356874 = 55419609 << 3 | 2 (55419609 × 8 = 443356872, plus wire type 2),
                // matching the field number used when writing.
                case 443356874:
                    SyncRequest message = new SyncRequest();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    // A later occurrence replaces the earlier payload rather than merging with it.
                    this.hasPayload = true;
                    payload = message;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        if(hasPayload)
            out.a(55419609, payload);
    }

    @Override
    public final int e() {
        if(cachedSize < 0)
            f();
        return cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if(this.hasPayload)
            i = CodedOutputStreamMicro.b(55419609, payload);
        cachedSize = i;
        return i;
    }
}
