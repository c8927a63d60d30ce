package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ClientInfo extends com.google.protobuf.micro.c {

    /**
     * Each flag records that its value came from input; only flagged fields are written or
     * counted.
     */
    private boolean hasEnabled;
    private boolean hasTitle;
    private boolean hasSubtitle;
    private boolean hasUrl;
    private boolean hasCaption;
    private boolean hasCount;

    // fields
    private boolean enabled;
    private String title;
    private String subtitle;
    private String url;
    private String caption;
    private int count;
    /**
     * -1 until f() runs; after that e() returns this value without recomputing.
     */
    private int cachedSize;

    public ClientInfo() {
        enabled = false;
        title = "";
        subtitle = "";
        url = "";
        caption = "";
        count = 0;
        cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag))
                        return this;
                    break;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), while the string fields use wire
                // type 2, for example 18 = 2 << 3 | 2.
                case 8: // '\b'
                    enabled = input.e();
                    hasEnabled = true;
                    break;
                case 18: // '\022'
                    title = input.f();
                    hasTitle = true;
                    break;
                case 26: // '\032'
                    subtitle = input.f();
                    hasSubtitle = true;
                    break;
                case 34: // '"'
                    url = input.f();
                    hasUrl = true;
                    break;
                case 42: // '*'
                    caption = input.f();
                    hasCaption = true;
                    break;
                // Tag 48 is field 6 with wire type 0 (6 << 3 | 0); a repeated field overwrites its
                // earlier value.
                case 48: // '0'
                    count = input.d();
                    hasCount = true;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        if (hasEnabled)
            out.a(1, enabled);
        if (hasTitle)
            out.a(2, title);
        if (hasSubtitle)
            out.a(3, subtitle);
        if (hasUrl)
            out.a(4, url);
        if (hasCaption)
            out.a(5, caption);
        if (hasCount)
            out.a(6, count);
    }

    @Override
    public final int e() {
        if (cachedSize < 0)
            f();
        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if (hasEnabled)
            size += CodedOutputStreamMicro.b(1, enabled);
        if (hasTitle)
            size += CodedOutputStreamMicro.b(2, title);
        if (hasSubtitle)
            size += CodedOutputStreamMicro.b(3, subtitle);
        if (hasUrl)
            size += CodedOutputStreamMicro.b(4, url);
        if (hasCaption)
            size += CodedOutputStreamMicro.b(5, caption);
        // count is totalled with d rather than b, the same call Coordinates uses for its int
        // fields.
        if (hasCount)
            size += CodedOutputStreamMicro.d(6, count);
        cachedSize = size;
        return size;
    }
}
