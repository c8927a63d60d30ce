/*
 * Holds a protobuf-micro message with a single optional string at field 1, flagged by a when read.
 * writeTo and getSerializedSize emit or count it only under that flag, and getSerializedSize
 * caches the total in c, which getCachedSize returns after computing it if c is still -1.
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class jy
        extends com.google.protobuf.micro.MessageMicro {
    private boolean a;
    private String b;
    /**
     * Size cache; negative until the first getSerializedSize call stores the computed total.
     */
    private int c;

    public jy() {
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
                // Tag 10 is field 1, length-delimited (1 * 8 + 2); each occurrence replaces the
                // previous string.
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
        // A string of 3 ASCII characters sizes to 1 tag byte + 1 length byte + 3 = 5.
        if (a) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, b);
        }
        c = i;
        return i;
    }
}
