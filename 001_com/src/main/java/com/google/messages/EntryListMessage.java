/*
 * Holds one optional ItemList3 as field 1 and a repeated list of TripleMessage as field 2. Parsing
 * sets the head and its flag, and appends each field-2 entry to the list. The writer and f() walk
 * the same head flag and list in field order, so the output and the stored size agree. e() returns
 * that stored size, computing it only on first use.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EntryListMessage extends com.google.protobuf.micro.c {
    private boolean hasHead;
    private ItemList3 head;
    private List<TripleMessage> items;
    private int cachedSize;

    public EntryListMessage() {
        super();
        this.head = null;
        // Shares the immutable empty list until the first item is parsed, avoiding an allocation
        // for messages without items.
        this.items = Collections.emptyList();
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
                // Tag 10 is field 1 with wire type 2. A later field 1 overwrites the earlier head.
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
                // Tag 18 is field 2 with wire type 2 (2*8+2). Each occurrence adds one
                // TripleMessage.
                case 18: {
                    final TripleMessage tripleMessage = new TripleMessage();
                    input.a(tripleMessage);
                    if (tripleMessage == null) {
                        throw new NullPointerException();
                    }
                    // The immutable empty default is replaced by an ArrayList before the first
                    // add. Entries then keep input order and any duplicates.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<TripleMessage>();
                    }
                    this.items.add(tripleMessage);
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
        // Every item is written under field 2 in list order, after the head.
        final Iterator<TripleMessage> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            codedOutputStreamMicro.a(2, iterator.next());
        }
    }

    /**
     * Returns the internal list directly, which is the immutable empty list when no item was
     * parsed.
     */
    public final List getItems() {
        return this.items;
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
        // Starts from the head's size when it is present and adds each item's field-2 size. With
        // no head and two items, the total is just the two item sizes.
        int n2 = 0;
        if (this.hasHead) {
            n2 = 0 + CodedOutputStreamMicro.b(1, this.head);
        }
        final Iterator<TripleMessage> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            n2 += CodedOutputStreamMicro.b(2, iterator.next());
        }
        return this.cachedSize = n2;
    }
}
