/*
 * Holds a repeated list of Entry messages under field 1. Parsing appends each occurrence in stream
 * order, and writing emits the entries in that same order. f() sums one b(1, entry) term per
 * element into cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList4 extends com.google.protobuf.micro.c {
    /**
     * Starts as the shared immutable empty list. It is swapped for an ArrayList before the first
     * add, because adding to the empty list would throw UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    private int cachedSize = -1;

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int type = input.a();
            switch (type) {
                case 0:
                    return this;
                case 10:
                    Entry value = new Entry();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(value);
                        break;
                    }
                default:
                    if (input.b(type)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Returns the live list. While it is empty it is the immutable empty list, so adding to it
     * then throws.
     */
    public final List getItems() {
        return this.items;
    }

    // Writes the fields that are set.
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        for (Entry field : (List<Entry>) this.items) {
            output.a(1, field);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        for (Entry field : (List<Entry>) this.items) {
            // Example: two entries give b(1, first) + b(1, second); with no entries the size is 0.
            size = CodedOutputStreamMicro.b(1, field) + size;
        }
        this.cachedSize = size;
        return size;
    }
}
