/*
 * Holds an optional QueryRequest body and a repeated list of DocumentEntry values, and moves them
 * to and from the protobuf wire layout. The parser a(b) reads one tag per pass until it meets tag
 * 0, or an unmatched tag for which input.b returns false. It stores field 1 in body and appends
 * each field 2 to entries. a(CodedOutputStreamMicro) emits the same two fields in field order, and
 * f() adds up one term per written item into cachedSize, which e() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document4 extends c {
    private boolean hasBody;
    private QueryRequest body;
    private List<DocumentEntry> entries;
    /**
     * -1 marks the size as not yet computed, and e() calls f() only while it is negative. Nothing
     * in this class resets it, so once computed it holds until f() runs again.
     */
    private int cachedSize;

    public Document4() {
        this.body = null;
        // Starts as the shared immutable empty list. The parser swaps in an ArrayList before the
        // first add, because adding to Collections.emptyList() throws
        // UnsupportedOperationException.
        this.entries = Collections.emptyList();
        this.cachedSize = -1;
    }

    public final QueryRequest getBody() {
        return this.body;
    }

    /**
     * Returns the field itself: the immutable empty list until the parser has added an entry, then
     * the ArrayList it appends to.
     */
    public final List<DocumentEntry> getEntries() {
        return this.entries;
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasBody) {
            output.a(1, this.body);
        }
        for (DocumentEntry entry : this.entries) {
            output.a(2, entry);
        }
    }

    /** returns the cached size, computing it when not yet known */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /** computes and caches the serialized size */
    @Override
    public final int f() {
        int size = 0;
        if (this.hasBody) {
            size = 0 + CodedOutputStreamMicro.b(1, this.body);
        }
        for (DocumentEntry entry : this.entries) {
            size += CodedOutputStreamMicro.b(2, entry);
        }
        this.cachedSize = size;
        return size;
    }

    /** parses input to rebuild a message */
    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A later occurrence replaces the
                // body read before it.
                case 10:
                    QueryRequest qr = new QueryRequest();
                    input.a(qr);
                    if (qr == null) {
                        throw new NullPointerException();
                    }
                    this.hasBody = true;
                    this.body = qr;
                    continue;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each occurrence appends, so
                // entries keep wire order.
                case 18:
                    DocumentEntry entry = new DocumentEntry();
                    input.a(entry);
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<DocumentEntry>();
                    }
                    this.entries.add(entry);
                    continue;
                // Any other tag goes to input.b. The loop reads on when that call returns true,
                // and ends by returning this when it returns false.
                default:
                    if (!input.b(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
