/*
 * Holds an optional boolean at field 1 and a repeated string list at field 2 in protobuf wire
 * format. a(b) fills the value, its has-flag and the list; the writer and f() then emit or size
 * only what parsing set, so all three must use the same field numbers. e() returns the total from
 * f(), kept in cachedSize, where -1 means not yet computed.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Feature extends c {
    private boolean enabled = false;
    private boolean hasEnabled;
    /**
     * Starts as the immutable empty list and is swapped for an ArrayList before the first add.
     */
    private List labels = Collections.emptyList();
    private int cachedSize;

    public Feature() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is 1 << 3 | 0, field 1 as a varint; the has-flag is set even when the
                // parsed value is false, so that false is written back.
                case 8:
                    boolean enabled = input.e();
                    this.hasEnabled = true;
                    this.enabled = enabled;
                    break;
                case 18:
                    String entry = input.f();
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    // Collections.emptyList() rejects add, so the first label replaces it with a
                    // mutable list.
                    if (this.labels.isEmpty()) {
                        this.labels = new ArrayList();
                    }
                    this.labels.add(entry);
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
        if (this.hasEnabled) {
            output.a(1, this.enabled);
        }
        for (String s : (List<String>) this.labels) {
            output.a(2, s);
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
        if (this.hasEnabled) {
            size = 0 + CodedOutputStreamMicro.b(1, this.enabled);
        }
        int dataSize = 0;
        for (String element : (List<String>) this.labels) {
            dataSize += CodedOutputStreamMicro.a(element);
        }
        // Each label's tag, 18, is below 128 and so takes one varint byte; size() * 1 adds those
        // bytes to the summed string sizes, so three labels add 3.
        size = (size + dataSize) + this.labels.size() * 1;
        this.cachedSize = size;
        return size;
    }
}
