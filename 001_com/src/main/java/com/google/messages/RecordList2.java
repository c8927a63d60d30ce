/*
 * Message with three fields: an optional ItemList3 at field 1, a repeated RecordQuint at field 2
 * and an optional RootMessage at field 3. mergeFrom fills them from tagged input, writeTo emits
 * the set fields in ascending field order, and f() sums their encoded sizes into cachedSize, which
 * e() reuses. Each optional field pairs a has flag with its value, so writeTo and f() skip fields
 * that were never set instead of testing for null.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordList2 extends MessageMicro {
    /**
     * True once field 1 has been read; writeTo and f() include first only when this is set.
     */
    private boolean hasFirst;
    private ItemList3 first = null;
    /**
     * Stays the immutable empty list until the first field-2 element arrives, when mergeFrom
     * replaces it with an ArrayList.
     */
    private List<RecordQuint> items = Collections.emptyList();
    private boolean hasDetails;
    private RootMessage details = null;
    private int cachedSize = -1;

    /**
     * Returns null until mergeFrom has read field 1.
     */
    public final ItemList3 getFirst() {
        return this.first;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = 1 << 3 | 2. A second occurrence replaces the earlier first value;
                // nothing is merged into the old one.
                case 10:
                    ItemList3 newFirst = new ItemList3();
                    input.readMessage(newFirst);
                    if (newFirst == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = newFirst;
                    break;
                // Tag 18 = 2 << 3 | 2; every occurrence appends a RecordQuint, so the list keeps
                // wire order.
                case 18:
                    RecordQuint newItem = new RecordQuint();
                    input.readMessage(newItem);
                    if (newItem == null) {
                        throw new NullPointerException();
                    }
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(newItem);
                    break;
                // Tag 26 = 3 << 3 | 2, the RootMessage at field 3; a later occurrence replaces an
                // earlier one.
                case 26:
                    RootMessage newDetails = new RootMessage();
                    input.readMessage(newDetails);
                    if (newDetails == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetails = true;
                    this.details = newDetails;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        for (RecordQuint element : this.items) {
            output.a(2, element);
        }
        if (this.hasDetails) {
            output.a(3, this.details);
        }
    }

    /**
     * Returns the internal list itself; until an element has been merged, it is the immutable
     * empty list.
     */
    public final List<RecordQuint> getItems() {
        return this.items;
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
        int size = 0;
        if (this.hasFirst) {
            // Assigning rather than adding gives the same result here, because size is still 0 at
            // this point.
            size = 0 + CodedOutputStreamMicro.b(1, this.first);
        }
        for (RecordQuint element : this.items) {
            size += CodedOutputStreamMicro.b(2, element);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.b(3, this.details);
        }
        this.cachedSize = size;
        return size;
    }
}
