/*
 * Holds one optional nested Metadata under field number 501 and converts it to and from the
 * protobuf micro wire format. mergeFrom loops on the value from input.a(), storing icon and
 * setting hasIcon for key 4010, and returns on 0 or when input.b(tag) is false. writeTo emits icon
 * only while hasIcon is set, and e() returns the size f() computes and caches.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Icon extends MessageMicro {
    private boolean hasIcon;
    private Metadata icon;
    private int cachedSize;

    public Icon() {
        icon = null;
        // -1 means no size is cached yet, so the first e() call runs f().
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 4010 is (501 << 3) | 2: field 501 with the length-delimited wire type, matching
                // writeTo and f().
                case 4010: {
                    Metadata value = new Metadata();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasIcon = true;
                    icon = value;
                    break;
                }
                default:
                    // Skip the unknown field; stop when it cannot be skipped.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasIcon) {
            output.a(501, icon);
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
        if (hasIcon) {
            size += CodedOutputStreamMicro.b(501, icon);
        }
        cachedSize = size;
        return size;
    }
}
