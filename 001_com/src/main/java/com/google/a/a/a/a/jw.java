/*
 * Holds a protobuf-micro message with one optional string at field 1: mergeFrom reads it, writeTo
 * emits it only when flag a is set, and getSerializedSize sizes it and caches the result in c for
 * getCachedSize.
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class jw
        extends com.google.protobuf.micro.MessageMicro {
    private boolean a;
    private String b;
    /**
     * Cached size, -1 until getSerializedSize runs, which is how getCachedSize knows to compute
     * it.
     */
    private int c;

    public jw() {
        this.b = "";
        this.c = -1;
    }

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        for (; ; ) {
            int i = input.readTag();
            switch (i) {
                default:
                    if (!input.skipField(i)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                // Tag 10 is field 1 (1 * 8) with wire type 2, length-delimited; a repeated
                // occurrence overwrites b.
                case 10:
                    String str = input.readString();
                    a = true;
                    b = str;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (a) {
            output.writeString(1, b);
        }
    }

    @Override
    public final int getCachedSize() {
        if (c < 0) {
            getSerializedSize();
        }
        return c;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        // With a unset the size stays 0, matching writeTo, which then writes nothing.
        if (a) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, b);
        }
        c = i;
        return i;
    }
}
