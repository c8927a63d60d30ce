/*
 * Carries one optional string as field 1 and converts it to and from protobuf wire format. getText
 * exposes the value.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextLabel extends MessageMicro {
    private boolean hasText;
    private String text = "";

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 = 1 * 8 + 2, length-delimited. A later occurrence overwrites the earlier
                // text.
                case 10:
                    this.text = input.f();
                    this.hasText = true;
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

    /**
     * Returns the initial default when field 1 was never read. hasText has no getter, so that case
     * cannot be told apart from an empty string read from input.
     */
    public final String getText() {
        return this.text;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasText) {
            codedOutputStreamMicro.writeString(1, this.text);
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
        // The size is 0 when hasText is unset, so an empty message encodes to zero bytes.
        int size = this.hasText ? CodedOutputStreamMicro.computeStringSize(1, this.text) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
