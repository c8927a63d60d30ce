/*
 * Holds one optional ItemList3 as field 1 and a repeated list of CompositeMessage4 as field 2.
 * Parsing fills these from the input. The writer emits only what the hasHead flag and the list
 * hold. f() sums the same fields in the same order, so the computed size matches the written
 * output. The result is stored in cachedSize, and e() reuses it once it is no longer -1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChildListMessage extends com.google.protobuf.micro.c {
    private boolean hasHead;
    private ItemList3 head;
    private List<CompositeMessage4> children;
    private int cachedSize;

    public ChildListMessage() {
        super();
        this.head = null;
        // Starts with the immutable shared empty list, so a message with no children allocates no
        // list of its own.
        this.children = Collections.emptyList();
        this.cachedSize = -1;
    }

    public final ItemList3 getHead() {
        return this.head;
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
                // Tag 10 is field 1 with wire type 2 (1*8+2). A repeated field 1 replaces the
                // earlier head with the newly read object; the two are not merged.
                case 10: {
                    final ItemList3 head = new ItemList3();
                    input.a(head);
                    if (head == null) {
                        throw new NullPointerException();
                    }
                    this.hasHead = true;
                    this.head = head;
                    continue;
                }
                case 18: {
                    final CompositeMessage4 compositeMessage4 = new CompositeMessage4();
                    input.a(compositeMessage4);
                    if (compositeMessage4 == null) {
                        throw new NullPointerException();
                    }
                    // The empty default list cannot be added to, so it is swapped for an ArrayList
                    // on the first child. Later children append in input order, duplicates
                    // included.
                    if (this.children.isEmpty()) {
                        this.children = new ArrayList<CompositeMessage4>();
                    }
                    this.children.add(compositeMessage4);
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHead) {
            codedOutputStreamMicro.a(1, this.head);
        }
        // Each child is written under field 2 in list order, after the head, so the output keeps
        // ascending field-number order.
        final Iterator<CompositeMessage4> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            codedOutputStreamMicro.a(2, iterator.next());
        }
    }

    /**
     * Returns the stored list itself, which is the immutable empty list until at least one child
     * has been parsed.
     */
    public final List getChildren() {
        return this.children;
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
        int computeMessageSize = 0;
        // The head counts only when hasHead is set, and each child adds its own field-2 size. A
        // message with no head and no children gives 0.
        if (this.hasHead) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(1, this.head);
        }
        int n = computeMessageSize;
        final Iterator<CompositeMessage4> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            n += CodedOutputStreamMicro.b(2, iterator.next());
        }
        return this.cachedSize = n;
    }
}
