/*
 * Holds an optional nested Metadata link (field 601) and optional title and subtitle strings
 * (fields 60201 and 60301), and converts them to and from the protobuf micro wire format.
 * mergeFrom matches each value from input.a() against one key per field and sets that field's
 * flag. writeTo and f() visit the same three fields in the same order, each guarded by its flag.
 * e() returns the size f() caches, and getValue returns the same object as getLink.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Footer extends MessageMicro {
    private boolean hasLink;
    private boolean hasTitle;
    private boolean hasSubtitle;
    private Metadata link;
    private String title;
    private String subtitle;
    private int cachedSize;

    public Footer() {
        link = null;
        title = "";
        subtitle = "";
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
                // 4810 is (601 << 3) | 2, field 601 as a length-delimited value.
                case 4810: {
                    Metadata value = new Metadata();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasLink = true;
                    link = value;
                    break;
                }
                // 481610 is (60201 << 3) | 2, and 482410 below is (60301 << 3) | 2; both are at
                // least 16384, so each key takes three varint bytes, which computeStringSize
                // counts in f().
                case 481610: {
                    String value = input.f();
                    hasTitle = true;
                    title = value;
                    break;
                }
                case 482410: {
                    String value = input.f();
                    hasSubtitle = true;
                    subtitle = value;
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
            output.a(601, link);
        }
        if (hasTitle) {
            output.writeString(60201, title);
        }
        if (hasSubtitle) {
            output.writeString(60301, subtitle);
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
            size += CodedOutputStreamMicro.b(601, link);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(60201, title);
        }
        if (hasSubtitle) {
            size += CodedOutputStreamMicro.computeStringSize(60301, subtitle);
        }
        cachedSize = size;
        return size;
    }
}
