package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * The content details of a tagged video: its dimension ("3d" for a 3D video), field 1, under b().
 */
public final class ContentDetails extends com.google.protobuf.micro.c {
    private boolean hasDimension;
    private String dimension = "";
    private int cachedSize = -1;

    public final String b() {
        return dimension;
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
                    hasDimension = true;
                    dimension = input.f();
                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasDimension) {
            output.a(1, dimension);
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
        if (hasDimension) {
            size += CodedOutputStreamMicro.b(1, dimension);
        }
        cachedSize = size;
        return size;
    }
}
