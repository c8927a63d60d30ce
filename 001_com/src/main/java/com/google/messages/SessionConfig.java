/*
 * Holds two optional booleans, two optional strings and an optional RootMessage, numbered 1 to 5,
 * and converts them to and from protobuf wire format. mergeFrom stores each value it reads along
 * with its has-flag, and a repeated field overwrites the earlier value. writeTo writes only
 * flagged fields in field order. f adds up the same fields into cachedSize, which e returns
 * without recomputing once it is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SessionConfig extends MessageMicro {
    private boolean hasEnabled;
    private boolean enabled = false;

    private boolean hasLabel;
    /**
     * The has-flag, not whether the string is empty, decides whether the label is written. An
     * empty label read from input is therefore written back out.
     */
    private String label = "";

    private boolean hasActive;
    private boolean active = false;

    private boolean hasTitle;
    private String title = "";

    private boolean hasDetails;
    private RootMessage details = null;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 8 = 1 * 8 + 0 (varint).
                case 8:
                    this.enabled = input.e();
                    this.hasEnabled = true;
                    continue;
                // 18 = 2 * 8 + 2 (length-delimited).
                case 18:
                    this.label = input.f();
                    this.hasLabel = true;
                    continue;
                // 24 = 3 * 8 + 0.
                case 24:
                    this.active = input.e();
                    this.hasActive = true;
                    continue;
                // 34 = 4 * 8 + 2.
                case 34:
                    this.title = input.f();
                    this.hasTitle = true;
                    continue;
                // 42 = 5 * 8 + 2. A repeat replaces the earlier RootMessage.
                case 42:
                    RootMessage rootMessage = new RootMessage();
                    input.readMessage(rootMessage);
                    if (rootMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetails = true;
                    this.details = rootMessage;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasEnabled) {
            codedOutputStreamMicro.writeBool(1, this.enabled);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(2, this.label);
        }
        if (this.hasActive) {
            codedOutputStreamMicro.writeBool(3, this.active);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(4, this.title);
        }
        if (this.hasDetails) {
            codedOutputStreamMicro.a(5, this.details);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Adds a term only for flagged fields, in the same order writeTo writes them. Keep the two
        // methods in step or e will not match the bytes written.
        int size = this.hasEnabled ? CodedOutputStreamMicro.computeBoolSize(1, this.enabled) + 0 : 0;
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.label);
        }
        if (this.hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.active);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.title);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.b(5, this.details);
        }
        this.cachedSize = size;
        return size;
    }
}
