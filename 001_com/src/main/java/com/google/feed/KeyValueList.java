/*
 * Wraps a repeated KeyValue message at field 1. Parsing appends one new KeyValue per tag 10 (1 <<
 * 3 | 2, length-delimited), writing emits them in list order, and f() sums their tagged sizes into
 * cachedSize for e().
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyValueList extends c {
    private List entries = Collections.emptyList();
    private int cachedSize;

    public KeyValueList() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Each tag 10 creates its own KeyValue, hands it to input.a and appends it, so
                    // repeated entries are kept side by side rather than combined.
                    KeyValue entry = new KeyValue();
                    input.a((c) entry);
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    // The list stays the immutable empty list until the first entry arrives, so a
                    // message with no entries allocates no ArrayList.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(entry);
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        for (KeyValue s : (List<KeyValue>) this.entries) {
            output.a(1, s);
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
        int size = 0;
        // An empty list gives size 0, matching the writer, which then emits nothing.
        for (KeyValue element : (List<KeyValue>) this.entries) {
            size += CodedOutputStreamMicro.b(1, element);
        }
        this.cachedSize = size;
        return size;
    }
}
