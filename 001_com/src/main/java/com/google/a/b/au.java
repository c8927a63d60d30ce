package com.google.a.b;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * A video of the data API, as the feed adapter and the queue callback read it: its id, field 1, under h().
 */
public final class au extends com.google.protobuf.micro.c {
    private boolean hasId;
    private String id = "";
    private int cachedSize = -1;

    public final String h() {
        return id;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 10: {
                    hasId = true;
                    id = input.f();
                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.a(1, id);
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if (hasId) {
            size += CodedOutputStreamMicro.b(1, id);
        }
        cachedSize = size;
        return size;
    }
}
