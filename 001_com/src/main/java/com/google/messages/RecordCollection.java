/*
 * Holds a repeated list of RecordPair messages under field 1 and converts it to and from the
 * protobuf micro wire format. mergeFrom appends each field-1 entry it reads, writeTo emits the
 * entries in list order, and f() computes the matching encoded size, which e() caches in
 * cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordCollection extends MessageMicro {
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since adding to Collections.emptyList() would throw.
     */
    private List<RecordPair> items = Collections.emptyList();
    /**
     * -1 marks the size as not yet computed; f() overwrites it on every call.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
                // for nested messages; each occurrence appends one more element rather than
                // replacing.
                case 10:
                    RecordPair newItem = new RecordPair();
                    input.readMessage(newItem);
                    if (newItem == null) {
                        throw new NullPointerException();
                    }
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(newItem);
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge and
                    // returns the message with whatever was read so far.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (RecordPair element : this.items) {
            output.a(1, element);
        }
    }

    @Override
    public final int e() {
        // Computes the size only on the first call; later calls return the value f() cached,
        // without recomputing.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        for (RecordPair element : this.items) {
            // Must sum the same fields that writeTo emits, under the same field numbers, or the
            // cached size will not match the bytes written.
            size += CodedOutputStreamMicro.b(1, element);
        }
        this.cachedSize = size;
        return size;
    }
}
