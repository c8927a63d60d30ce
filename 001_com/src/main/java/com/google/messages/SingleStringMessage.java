/*
 * Parses, writes and sizes one optional string at field 1 for subclasses, which read it through
 * value(). The field starts as an empty string rather than null, and hasValue keeps that default
 * out of the output. f() computes the encoded size and caches it for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Base of the messages whose users read one string, field 1; each subclass names its getter as
 * its users call it. Other fields are skipped.
 */
public abstract class SingleStringMessage extends com.google.protobuf.micro.c {
    private boolean hasValue;
    private String value = "";
    private int cachedSize = -1;

    protected final String value() {
        return value;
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
                // Tag 10 is field 1, length-delimited ((1 << 3) | 2); a later field 1 overwrites
                // an earlier one.
                case 10:
                    hasValue = true;
                    value = input.f();
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.a(1, value);
        }
    }

    @Override
    public final int e() {
        // -1 means not yet computed; once f() has run, the stored value is returned without
        // recounting.
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        // Only hasValue is tested, so an empty string that was actually parsed is still counted
        // and written.
        if (hasValue) {
            size += CodedOutputStreamMicro.b(1, value);
        }
        cachedSize = size;
        return size;
    }
}
