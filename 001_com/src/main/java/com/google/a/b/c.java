package com.google.a.b;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * An activity of the data API, as the feed adapter reads it: its snippet, field 1, under a().
 */
public final class c extends com.google.protobuf.micro.c {
    private boolean hasSnippet;
    private Snippet snippet = null;
    private int cachedSize = -1;

    public final Snippet a() {
        return snippet;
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
                    Snippet message = new Snippet();
                    input.a(message);
                    hasSnippet = true;
                    snippet = message;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasSnippet) {
            output.a(1, snippet);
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
        if (hasSnippet) {
            size += CodedOutputStreamMicro.b(1, snippet);
        }
        cachedSize = size;
        return size;
    }
}
