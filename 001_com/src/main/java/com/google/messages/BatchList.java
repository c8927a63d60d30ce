/*
 * Protocol buffer message with a repeated nested PairedRecord at field 1 and an optional ItemList3
 * at field 3. mergeFrom appends each field-1 entry in stream order and keeps only the last field-3
 * message. writeTo writes the entries in list order and then meta. f() sums the same fields in the
 * same order into cachedSize, which e() returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchList extends MessageMicro {

    /**
     * Starts as the shared immutable empty list. mergeFrom replaces it with an ArrayList before
     * the first add, because adding to Collections.emptyList() throws
     * UnsupportedOperationException.
     */
    private List<PairedRecord> items = Collections.emptyList();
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // message, matching the field number writeTo uses for items.
                case 10:
                    PairedRecord msg = new PairedRecord();
                    input.readMessage(msg);
                    if (msg == null) {
                        throw new NullPointerException();
                    }
                    // This is true only before the first element is added. The list is therefore
                    // replaced once, and every later entry goes into the same ArrayList.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(msg);
                    break;
                case 26:
                    ItemList3 msg2 = new ItemList3();
                    input.readMessage(msg2);
                    if (msg2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasMeta = true;
                    this.meta = msg2;
                    break;
                // Any other tag is passed to input.b(tag). When that returns false, parsing stops
                // and the message is returned with the fields read so far.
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
        for (PairedRecord element : this.items) {
            output.a(1, element);
        }
        if (this.hasMeta) {
            output.a(3, this.meta);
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
        for (PairedRecord element : this.items) {
            size += CodedOutputStreamMicro.b(1, element);
        }
        if (this.hasMeta) {
            size += CodedOutputStreamMicro.b(3, this.meta);
        }
        this.cachedSize = size;
        return size;
    }
}
