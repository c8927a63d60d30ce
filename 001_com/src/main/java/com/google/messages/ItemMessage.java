/*
 * Wraps one optional ItemList3 at field 1. mergeFrom reads it under tag 10 and raises hasItem, and
 * writeTo and getSerializedSize include it only while that flag is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ItemMessage extends MessageMicro {
    private boolean hasItem;
    private ItemList3 item;
    private int cachedSize;

    public ItemMessage() {
        item = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A new ItemList3 is built for each tag-10 occurrence, so the last one in the
                    // stream is the one kept.
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasItem = true;
                    item = value;
                    break;
                }
                default:
                    // For any other tag, the result of input.b decides whether to keep looping or
                    // return this.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasItem)
            output.a(1, item);
    }

    @Override
    public final int getCachedSize() {
        // A negative cachedSize, as left by the constructor, forces one getSerializedSize call;
        // after that the stored value is returned as is.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // The field is counted only when hasItem is set, so the size is 0 before any merge.
        if (hasItem)
            size += CodedOutputStreamMicro.b(1, item);
        this.cachedSize = size;
        return size;
    }
}
