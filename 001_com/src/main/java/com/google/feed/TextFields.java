/*
 * Decodes and encodes a protobuf-micro message of three optional strings: title (field 1), author
 * (field 2) and note (field 301). mergeFrom keeps the last value seen for each and sets its flag,
 * writeTo emits only flagged strings, and getSerializedSize sums the same strings and stores the
 * total.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextFields extends MessageMicro {
    private int cachedSize = -1;
    private String title = "";
    private String author = "";
    private String note = "";
    private boolean hasTitle;
    private boolean hasAuthor;
    private boolean hasNote;

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            // Tag 2410 = 301 × 8 + 2, so the note's tag takes two varint bytes while the other two
            // tags take one.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String value = input.readString();
                    this.hasTitle = true;
                    this.title = value;
                    break;
                case 18:
                    String value2 = input.readString();
                    this.hasAuthor = true;
                    this.author = value2;
                    break;
                case 2410:
                    String value3 = input.readString();
                    this.hasNote = true;
                    this.note = value3;
                    break;
                default:
                    // Unknown tags are skipped and not kept, so writeTo leaves them out.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTitle) {
            output.writeString(1, this.title);
        }
        if (this.hasAuthor) {
            output.writeString(2, this.author);
        }
        if (this.hasNote) {
            output.writeString(301, this.note);
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasTitle) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.title);
        }
        if (this.hasAuthor) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.author);
        }
        // computeStringSize counts tag, length prefix and UTF-8 bytes; a note of "hi" costs 2 + 1
        // + 2 = 5 bytes.
        if (this.hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(301, this.note);
        }
        this.cachedSize = size;
        return size;
    }
}
