/*
 * Holds a repeated list of SizeMessage entries under field 1. mergeFrom appends each entry it
 * reads, and writeTo emits them in list order. f adds up their encoded sizes into cachedSize,
 * which e returns without recomputing once it is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryList2 extends MessageMicro {
    /**
     * Stays the immutable empty list until mergeFrom replaces it with an ArrayList, because adding
     * to Collections.emptyList() would throw.
     */
    private List<SizeMessage> entries = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 = field 1 * 8 + wire type 2. Each occurrence appends one entry, so duplicates
                // are all kept.
                case 10:
                    SizeMessage sizeMessage = new SizeMessage();
                    input.readMessage(sizeMessage);
                    if (sizeMessage == null) {
                        throw new NullPointerException();
                    }
                    // Only the first add finds the list empty, so every later entry goes into the
                    // same ArrayList.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<>();
                    }
                    this.entries.add(sizeMessage);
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
        for (SizeMessage sizeMessage : this.entries) {
            codedOutputStreamMicro.a(1, sizeMessage);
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
        // With no entries the loop adds nothing and the size is 0.
        int i = 0;
        for (SizeMessage sizeMessage : this.entries) {
            i += CodedOutputStreamMicro.b(1, sizeMessage);
        }
        this.cachedSize = i;
        return i;
    }
}
