/*
 * Protocol buffer message with a repeated nested ExtendedRecord at field 1 and an optional
 * ItemList3 at field 3. mergeFrom adds each field-1 entry to records in stream order and replaces
 * meta on each field-3 entry. writeTo and f() go through the same fields in the same order, and
 * f() stores the total in cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchRecord extends MessageMicro {

    /**
     * Holds the immutable Collections.emptyList() until the first record arrives. mergeFrom swaps
     * in an ArrayList before adding, so code that adds elements elsewhere must do the same swap.
     */
    private List<ExtendedRecord> records = Collections.emptyList();
    private boolean hasMeta;

    private ItemList3 meta = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    ExtendedRecord msg = new ExtendedRecord();
                    input.readMessage(msg);
                    if (msg == null) {
                        throw new NullPointerException();
                    }
                    // The list is replaced only while it is empty, which is once per instance.
                    // With three field-1 entries, one ArrayList is created and ends up holding all
                    // three records in order.
                    if (this.records.isEmpty()) {
                        this.records = new ArrayList();
                    }
                    this.records.add(msg);
                    break;
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). Each occurrence creates a new
                // ItemList3, so a second meta replaces the first rather than merging into it.
                case 26:
                    ItemList3 msg2 = new ItemList3();
                    input.readMessage(msg2);
                    if (msg2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasMeta = true;
                    this.meta = msg2;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (ExtendedRecord element : this.records) {
            output.a(1, element);
        }
        if (this.hasMeta) {
            output.a(3, this.meta);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // cachedSize starts at -1, so the first call runs f(). A computed 0 for a message with no
        // fields is stored and returned as is afterwards, because 0 is not below 0.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        for (ExtendedRecord element : this.records) {
            size += CodedOutputStreamMicro.b(1, element);
        }
        if (this.hasMeta) {
            size += CodedOutputStreamMicro.b(3, this.meta);
        }
        this.cachedSize = size;
        return size;
    }
}
