/*
 * Holds a repeated list of CompositeMessage2 entries under field 1 and converts it to and from the
 * protobuf wire format; f() sums each entry's encoded size and e() caches the total.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends com.google.protobuf.micro.c {

    /**
     * Shared immutable empty list until the parser adds the first entry, so it must be replaced
     * before anything is added.
     */
    private List<CompositeMessage2> items = Collections.emptyList();

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Tag 10 is field 1 × 8 + 2, a length-delimited entry; each occurrence is appended in
            // wire order.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown field: skip it, or stop if it cannot be skipped.
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
                }
                case 10: {
                    CompositeMessage2 t = new CompositeMessage2();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    if (items.isEmpty()) {
                        items = new ArrayList<CompositeMessage2>();
                    }
                    items.add(t);
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        for (CompositeMessage2 element : items) {
            output.a(1, element);
        }
    }

    @Override
    public final int e() {
        // With no entries, f() stores 0, which is not negative, so the size is not recomputed on
        // later calls.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;

        for (CompositeMessage2 element : items) {
            size += CodedOutputStreamMicro.b(1, element);
        }

        cachedSize = size;
        return size;
    }

}
