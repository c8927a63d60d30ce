/*
 * Holds at most one MessageStringRecord under the large field number 50524046. The parse loop
 * fills it and raises its presence flag. Writing and sizing test only that flag, so a record that
 * was read is emitted again under the same field. f() stores the total that e() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ExtensionHolder extends com.google.protobuf.micro.c {
    private MessageStringRecord record;
    private boolean hasRecord;
    /**
     * Starts at -1, and e() treats any negative value as not yet computed.
     */
    private int cachedSize;

    public ExtensionHolder() {
        this.record = null;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 50524046, length-delimited
                case 404192370:
                    // The case value above is 50524046 × 8 + 2, the key for that field with wire
                    // type 2. A fresh record is filled for each occurrence, so the last one read
                    // replaces any earlier one.
                    MessageStringRecord messageStringRecord = new MessageStringRecord();
                    input.a(messageStringRecord);
                    if (messageStringRecord == null) {
                        throw new NullPointerException();
                    }
                    this.hasRecord = true;
                    this.record = messageStringRecord;
                    break;
                // Any other tag is passed to input.b. The loop goes on only while that returns
                // true; otherwise it returns the message as read so far.
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasRecord) {
            codedOutputStreamMicro.a(50524046, this.record);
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
        int size = this.hasRecord ? CodedOutputStreamMicro.b(50524046, this.record) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
