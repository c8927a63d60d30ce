/*
 * A protobuf micro message with two repeated nested fields: SingleRef items under field 1 and
 * BatchItem entries under field 2. Parsing appends each occurrence in input order. a(output) emits
 * all items before all entries, and f adds one size term per element into the value that e caches.
 * Only the items have read accessors.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch3 extends com.google.protobuf.micro.c {
    /**
     * Both lists start as the shared Collections.emptyList(), which rejects add. Parsing swaps in
     * an ArrayList before adding the first element.
     */
    private List items = Collections.emptyList();
    private List entries = Collections.emptyList();
    private int cachedSize = -1;

    public final int getItemCount() {
        return this.items.size();
    }

    // Returns the item at the given index.
    public final SingleRef getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1, which
        // means any index while no item has been parsed.
        return (SingleRef) this.items.get(index);
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    SingleRef subBuilder = new SingleRef();
                    input.a(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(subBuilder);
                    continue;
                case 18:
                    BatchItem subBuilder2 = new BatchItem();
                    input.a(subBuilder2);
                    if (subBuilder2 == null) {
                        throw new NullPointerException();
                    }
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(subBuilder2);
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
    public final void a(CodedOutputStreamMicro output) throws IOException {
        for (SingleRef item : (List<SingleRef>) this.items) {
            output.a(1, item);
        }
        for (BatchItem entry : (List<BatchItem>) this.entries) {
            output.a(2, entry);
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
        // Example: two items and one entry give three summed terms. The total overwrites
        // cachedSize, which nothing else resets, so e reports this figure until f runs again.
        int size = 0;
        for (SingleRef item : (List<SingleRef>) this.items) {
            size += CodedOutputStreamMicro.b(1, item);
        }
        for (BatchItem entry : (List<BatchItem>) this.entries) {
            size += CodedOutputStreamMicro.b(2, entry);
        }
        this.cachedSize = size;
        return size;
    }
}
