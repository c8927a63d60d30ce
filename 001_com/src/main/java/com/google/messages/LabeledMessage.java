/*
 * Holds an optional boolean, string and nested LinkWrapper under field numbers 1, 2 and 3, built
 * on the protobuf micro runtime. The a(input) loop matches incoming tag values and stores each
 * field together with its has-flag. The writer and f() then visit the same three fields in field
 * order, skipping any whose flag is false, and e() hands back the total f() last saved in
 * cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LabeledMessage extends com.google.protobuf.micro.c {

    // optional bool flag = 1;
    private boolean hasFlag;
    private boolean flag = false;

    // optional string name = 2;
    private boolean hasName;
    private String name = "";

    // optional LinkWrapper link = 3;
    private boolean hasLink;
    private LinkWrapper link = null;

    /**
     * -1 means no size has been stored yet, so the first e() call runs f() and later calls return
     * the stored value without recounting.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {

        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // Tags are field << 3 | wire type: 8 = 1<<3|0 for the varint bool, while 18 =
                // 2<<3|2 and 26 = 3<<3|2 mark the length-delimited string and message.
                case 8:
                    boolean bool = input.e();
                    this.hasFlag = true;
                    this.flag = bool;
                    continue;
                case 18:
                    String str = input.f();
                    this.hasName = true;
                    this.name = str;
                    continue;
                case 26:
                    // A fresh LinkWrapper is made for each field-3 tag, so a repeated tag replaces
                    // the earlier link rather than merging into it.
                    LinkWrapper localLinkWrapper = new LinkWrapper();
                    input.a(localLinkWrapper);
                    if (localLinkWrapper == null) {
                        throw new NullPointerException();
                    }
                    this.hasLink = true;
                    this.link = localLinkWrapper;
                    continue;
                default:
                    if (input.b(i))
                        continue;
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException {
        if (this.hasFlag) {
            paramCodedOutputStreamMicro.a(1, this.flag);
        }
        if (this.hasName) {
            paramCodedOutputStreamMicro.a(2, this.name);
        }
        if (this.hasLink) {
            paramCodedOutputStreamMicro.a(3, this.link);
        }
    }

    @Override
    public final int e() {
        int i = this.cachedSize;
        if (i < 0) {
            i = f();
        }
        return i;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasFlag) {
            i += CodedOutputStreamMicro.b(1, this.flag);
        }
        if (this.hasName) {
            i += CodedOutputStreamMicro.b(2, this.name);
        }
        if (this.hasLink) {
            i += CodedOutputStreamMicro.b(3, this.link);
        }
        this.cachedSize = i;
        return i;
    }
}
