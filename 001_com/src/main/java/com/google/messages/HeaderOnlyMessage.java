/*
 * Wraps one optional ItemList5 at field 1. Parsing fills it from tag 10, writing emits it only
 * when the presence flag is set, and f() stores the computed size for e() to reuse.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class HeaderOnlyMessage extends com.google.protobuf.micro.c {
    private ItemList5 header;
    private boolean hasHeader;
    private int cachedSize;

    public HeaderOnlyMessage() {
        this.header = null;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). A repeated occurrence replaces
                // the earlier header with a newly read one.
                case 10:
                    ItemList5 itemList5 = new ItemList5();
                    input.a(itemList5);
                    if (itemList5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = itemList5;
                    break;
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
        if (this.hasHeader) {
            codedOutputStreamMicro.a(1, this.header);
        }
    }

    @Override
    public final int e() {
        // A negative cachedSize means no size has been stored yet. Once f() has run, e() returns
        // the stored value without recomputing.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = this.hasHeader ? CodedOutputStreamMicro.b(1, this.header) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
