/*
 * Holds one optional nested Metadata under field number 401 and converts it to and from the
 * protobuf micro wire format. mergeFrom loops on the value returned by input.a(), storing link and
 * setting hasLink for key 3210, and returns on 0 or when input.b(tag) is false. writeTo emits link
 * only while hasLink is set, and e() returns the size f() computes and caches. getValue and
 * getLink return the same object.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Badge extends MessageMicro {
    private boolean hasLink;
    private Metadata link;
    private int cachedSize;

    public Badge() {
        link = null;
        // -1 means no size is cached yet, so the first e() call runs f().
        cachedSize = -1;
    }

    public Metadata getLink() {
        return link;
    }

    public Metadata getValue() {
        return getLink();
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 3210 is (401 << 3) | 2: field 401 with the length-delimited wire type, matching
                // the 401 that writeTo and f() use.
                case 3210: {
                    Metadata value = new Metadata();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasLink = true;
                    link = value;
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
        if (hasLink) {
            output.a(401, link);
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
        if (hasLink) {
            size += CodedOutputStreamMicro.b(401, link);
        }
        cachedSize = size;
        return size;
    }
}
