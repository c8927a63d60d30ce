/*
 * Wraps a single optional string at field 1. Tag 10 sets the string and its flag, writing emits it
 * only when flagged, and f() caches the size that e() then returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TextMessage extends com.google.protobuf.micro.c {
    private String text;
    private boolean hasText;
    private int cachedSize;

    public TextMessage() {
        this.text = "";
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, and a second occurrence overwrites the
                // first. An empty string read from input still sets hasText, so it is written
                // back.
                case 10:
                    String textValue = input.f();
                    this.hasText = true;
                    this.text = textValue;
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasText) {
            codedOutputStreamMicro.a(1, this.text);
        }
    }

    @Override
    public final int e() {
        // A negative cachedSize triggers f(). After that, e() returns the stored size without
        // recomputing.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = this.hasText ? CodedOutputStreamMicro.b(1, this.text) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
