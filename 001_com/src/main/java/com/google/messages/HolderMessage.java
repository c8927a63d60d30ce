/*
 * A protobuf micro message with a single optional Nested message under field 55454991, guarded by
 * hasHolder. It parses, writes and sizes only that one field, and e caches the result of f.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class HolderMessage extends com.google.protobuf.micro.c {
    private boolean hasHolder;
    private Nested holder = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 443639930:
                    Nested subBuilder = new Nested();
                    input.a(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasHolder = true;
                    this.holder = subBuilder;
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
        if (this.hasHolder) {
            output.a(55454991, this.holder);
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
        // Stays 0 when no holder was parsed.
        int size = 0;
        if (this.hasHolder) {
            size = 0 + CodedOutputStreamMicro.b(55454991, this.holder);
        }
        this.cachedSize = size;
        return size;
    }
}
