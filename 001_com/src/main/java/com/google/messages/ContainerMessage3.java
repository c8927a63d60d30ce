/*
 * Wraps a single optional TitledEntry as field 1. Parsing reads it and sets hasItem, the writer
 * emits it only when hasItem is set, and f() sizes that same field and stores the result for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ContainerMessage3 extends com.google.protobuf.micro.c {
    private boolean hasItem;
    private TitledEntry item;
    private int cachedSize;

    public ContainerMessage3() {
        super();
        this.item = null;
        this.cachedSize = -1;
    }

    // Reads fields until the end of input or a field that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(final com.google.protobuf.micro.b input) {
        int tag;
        while ((tag = input.a()) != 0) {
            switch (tag) {
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. A repeated field 1 replaces the earlier item
                // with the newly read one.
                case 10: {
                    final TitledEntry item = new TitledEntry();
                    input.a(item);
                    if (item == null) {
                        throw new NullPointerException();
                    }
                    this.hasItem = true;
                    this.item = item;
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasItem) {
            codedOutputStreamMicro.a(1, this.item);
        }
    }

    /**
     * Stays false until a field-1 entry is parsed; until then getItem() returns null.
     */
    public final boolean hasItem() {
        return this.hasItem;
    }

    public final TitledEntry getItem() {
        return this.item;
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            this.f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        // Stays 0 when no item has been read, so an empty message sizes to zero bytes and the
        // writer emits nothing.
        int computeMessageSize = 0;
        if (this.hasItem) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(1, this.item);
        }
        return this.cachedSize = computeMessageSize;
    }
}
