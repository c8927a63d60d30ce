/*
 * Holds an optional priority number, a nested Metadata logo, and title, subtitle and footer
 * strings, and converts them to and from the protobuf micro wire format. mergeFrom matches each
 * value from input.a() against one key per field and sets that field's has-flag. writeTo and f()
 * then visit the same five fields in the same order, each guarded by its flag. e() returns the
 * size that f() stores in cachedSize, running f() only while that is still -1.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Banner extends MessageMicro {
    /**
     * The has-flags decide what is written, not the field values, so a title read with its default
     * value is still written back.
     */
    private boolean hasPriority;
    private boolean hasLogo;
    private boolean hasTitle;
    private boolean hasSubtitle;
    private boolean hasFooter;
    private int priority;
    private Metadata logo;
    private String title;
    private String subtitle;
    private String footer;
    private int cachedSize;

    public Banner() {
        priority = 0;
        logo = null;
        title = "";
        subtitle = "";
        footer = "";
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 7208 is (901 << 3) | 0: field 901 with the varint wire type, the only key here
                // that is not length-delimited.
                case 7208: {
                    int value = input.d();
                    hasPriority = true;
                    priority = value;
                    break;
                }
                // 7218 is (902 << 3) | 2; the string keys below follow the same rule for fields
                // 904, 905 and 906.
                case 7218: {
                    Metadata value = new Metadata();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasLogo = true;
                    logo = value;
                    break;
                }
                case 7234: {
                    String value = input.f();
                    hasTitle = true;
                    title = value;
                    break;
                }
                case 7242: {
                    String value = input.f();
                    hasSubtitle = true;
                    subtitle = value;
                    break;
                }
                case 7250: {
                    String value = input.f();
                    hasFooter = true;
                    footer = value;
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
        // Fields go out in ascending field-number order, 901 through 906, each only when its flag
        // is set.
        if (hasPriority) {
            output.a(901, priority);
        }
        if (hasLogo) {
            output.a(902, logo);
        }
        if (hasTitle) {
            output.writeString(904, title);
        }
        if (hasSubtitle) {
            output.writeString(905, subtitle);
        }
        if (hasFooter) {
            output.writeString(906, footer);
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
        // Each term pairs with the write of the same field number in writeTo, so the cached size
        // covers exactly the fields that writeTo emits.
        int size = 0;
        if (hasPriority) {
            size += CodedOutputStreamMicro.d(901, priority);
        }
        if (hasLogo) {
            size += CodedOutputStreamMicro.b(902, logo);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(904, title);
        }
        if (hasSubtitle) {
            size += CodedOutputStreamMicro.computeStringSize(905, subtitle);
        }
        if (hasFooter) {
            size += CodedOutputStreamMicro.computeStringSize(906, footer);
        }
        cachedSize = size;
        return size;
    }
}
