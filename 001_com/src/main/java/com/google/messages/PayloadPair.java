/*
 * Holds an optional ItemList3 in field 1 and an optional CountMessage in field 2, and converts
 * them to and from the protobuf wire format. mergeFrom records each with its Set flag, writeTo and
 * f() handle only flagged fields, and e() caches the size. hasHeader and getHeader give read
 * access to field 1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PayloadPair extends com.google.protobuf.micro.MessageMicro {
    private boolean headerSet;
    private ItemList3 header = null;
    private boolean bodySet;
    private CountMessage body = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 10 and 18 are fields 1 and 2 with wire type 2. A repeat of either replaces the
                // earlier message instead of merging with it.
                case 10: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.headerSet = true;
                    this.header = message;
                    break;
                }
                case 18: {
                    CountMessage message = new CountMessage();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.bodySet = true;
                    this.body = message;
                    break;
                }
                default:
                    // Other tags go to input.b; a false result ends parsing and returns this.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * True once mergeFrom has read field 1. Check it before getHeader, which returns null when the
     * field was never read.
     */
    public final boolean hasHeader() {
        return this.headerSet;
    }

    public final ItemList3 getHeader() {
        return this.header;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.headerSet) {
            codedOutputStreamMicro.a(1, this.header);
        }
        if (this.bodySet) {
            codedOutputStreamMicro.a(2, this.body);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        // cachedSize starts at -1, so only the first call runs f(); later calls return the stored
        // value.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes and caches the serialized size.
    @Override
    public final int f() {
        // Counts the same two fields writeTo emits, with the same numbers 1 and 2, so both methods
        // must change together.
        int i = 0;
        if (this.headerSet) {
            i = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        if (this.bodySet) {
            i += CodedOutputStreamMicro.b(2, this.body);
        }
        this.cachedSize = i;
        return i;
    }
}
