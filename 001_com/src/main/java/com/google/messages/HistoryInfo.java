package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * A guide entry renderer that the guide tells apart by its id, field 1.
 */
public final class HistoryInfo extends com.google.protobuf.micro.c {
    private boolean hasId;
    private String id = "";
    private int cachedSize = -1;

    public final String getId() {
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
