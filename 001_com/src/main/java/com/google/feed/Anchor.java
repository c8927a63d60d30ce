/*
 * Holds one optional nested Metadata under field number 1001 and converts it to and from the
 * protobuf micro wire format. mergeFrom loops on the value returned by input.a(), storing link and
 * setting hasLink for key 8010, and returns on 0 or when input.b(tag) is false. writeTo emits link
 * only while hasLink is set, and e() returns the byte count that f() computes and caches. getValue
 * returns the same object as getLink.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Anchor extends MessageMicro {
    private boolean hasLink;
    private Metadata link;
    private int cachedSize;

    public Anchor() {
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
                // 8010 is (1001 << 3) | 2: field 1001 with the length-delimited wire type,
                // matching the 1001 that writeTo and f() use.
                case 8010: {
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
            output.a(1001, link);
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
            size += CodedOutputStreamMicro.b(1001, link);
        }
        cachedSize = size;
        return size;
    }
}
