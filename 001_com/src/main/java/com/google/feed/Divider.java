/*
 * Holds one optional nested Metadata under field number 201 and converts it to and from the
 * protobuf micro wire format. mergeFrom loops on the value from input.a(), storing link and
 * setting hasLink for key 1610, and returns on 0 or when input.b(tag) is false. writeTo emits link
 * only while hasLink is set, and e() returns the size f() computes and caches in cachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Divider extends MessageMicro {
    private boolean hasLink;
    private Metadata link;
    private int cachedSize;

    public Divider() {
        link = null;
        // -1 means no size is cached yet, so the first e() call runs f().
        cachedSize = -1;
    }

    public Metadata getLink() {
        return link;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 1610 is (201 << 3) | 2: field 201 with the length-delimited wire type, matching
                // the 201 that writeTo and f() use.
                case 1610: {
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
            output.a(201, link);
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
            size += CodedOutputStreamMicro.b(201, link);
        }
        cachedSize = size;
        return size;
    }
}
