/*
 * Holds a protobuf-micro message whose only field is an optional string at field 1. mergeFrom
 * stores it and sets flag a, writeTo and getSerializedSize act on it only while a is set, and
 * getCachedSize returns the size stored in c, computing it first when c is negative.
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class jx
        extends com.google.protobuf.micro.MessageMicro {
    private boolean a;
    private String b;
    /**
     * -1 marks the size as not yet computed; getSerializedSize replaces it with a value of 0 or
     * more.
     */
    private int c;

    public jx() {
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
                // Tag 10 means field 1 with wire type 2 (1 * 8 + 2); the last occurrence read
                // wins.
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
        // An empty string still costs bytes once a is set: 1 tag byte plus 1 length byte gives 2.
        if (a) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, b);
        }
        c = i;
        return i;
    }
}
