/*
 * Encodes a message with an optional ItemList3 head in field 1, any number of ItemList3 entries in
 * field 2 and an optional ItemList5 tail in field 3. mergeFrom reads tags until 0, replacing head
 * or tail on each occurrence and appending to items. writeTo emits head, then every item in list
 * order, then tail, and f sums the same pieces and stores the total in cachedSize for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RepeatedMessage extends MessageMicro {
    private boolean hasHead;
    private ItemList3 head = null;
    /**
     * Begins as the immutable empty list and is replaced by an ArrayList on the first tag 18,
     * because the empty list rejects add.
     */
    private List items = Collections.emptyList();
    private boolean hasTail;
    private ItemList5 tail = null;
    /**
     * -1 until f has run; e uses this sign to decide whether to compute.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                // 10, 18 and 26 are fields 1, 2 and 3 in length-delimited form (n*8+2); only 18 is
                // repeated.
                case 10:
                    ItemList3 headItem = new ItemList3();
                    input.readMessage(headItem);
                    if (headItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasHead = true;
                    this.head = headItem;
                    break;
                // Repeated entries are appended in the order read, so three tag-18 records give a
                // three-element list.
                case 18:
                    ItemList3 item = new ItemList3();
                    input.readMessage(item);
                    if (item == null) {
                        throw new NullPointerException();
                    }
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(item);
                    break;
                // A second tag 26 replaces the stored tail rather than adding to it.
                case 26:
                    ItemList5 tailItem = new ItemList5();
                    input.readMessage(tailItem);
                    if (tailItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasTail = true;
                    this.tail = tailItem;
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        if (this.hasHead) {
            output.a(1, this.head);
        }
        // Writes one field-2 record per entry; an empty list writes none and adds nothing to the
        // size either.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ItemList3 sub = (ItemList3) iterator.next();
            output.a(2, sub);
        }
        if (this.hasTail) {
            output.a(3, this.tail);
        }
    }

    @Override
    public final int e() {
        // size is computed once and cached
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Mirrors writeTo term by term so the cached total equals the bytes written.
        int size = 0;
        if (this.hasHead) {
            size += CodedOutputStreamMicro.b(1, this.head);
        }
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ItemList3 sub = (ItemList3) iterator.next();
            size += CodedOutputStreamMicro.b(2, sub);
        }
        if (this.hasTail) {
            size += CodedOutputStreamMicro.b(3, this.tail);
        }
        this.cachedSize = size;
        return size;
    }
}
