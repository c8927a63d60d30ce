/*
 * Holds two optional nested messages under large field numbers: 49968063 for a NestedMessage and
 * 49970284 for a RecordTriple. Parsing recognises their full tag values and sets a presence flag
 * for each. The writer and f() check the same flags in the same order, so the output and the
 * stored size cover the same fields.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ExtensionHolder2 extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private NestedMessage first;
    private boolean hasSecond;
    private RecordTriple second;
    private int cachedSize;

    public ExtensionHolder2() {
        super();
        this.first = null;
        this.second = null;
        this.cachedSize = -1;
    }

    // Reads fields until the end of input or a field that cannot be skipped;
    // the tags are fields 49968063 and 49970284, length-delimited.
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
                // 399744506 is 49968063*8+2, field first with wire type 2. A later occurrence
                // replaces the earlier NestedMessage.
                case 399744506: {
                    final NestedMessage first = new NestedMessage();
                    input.a(first);
                    if (first == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = first;
                    continue;
                }
                // 399762274 is 49970284*8+2. No getter exposes the RecordTriple read here.
                case 399762274: {
                    final RecordTriple second = new RecordTriple();
                    input.a(second);
                    if (second == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = second;
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // The field numbers passed here must match the case constants, or re-read data would be
        // skipped rather than stored.
        if (this.hasFirst) {
            codedOutputStreamMicro.a(49968063, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.a(49970284, this.second);
        }
    }

    /**
     * Reports whether field 49968063 was parsed; getFirst() stays null otherwise.
     */
    public final boolean hasFirst() {
        return this.hasFirst;
    }

    public final NestedMessage getFirst() {
        return this.first;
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
        // Sums the two flagged field sizes. For example, with only the second field set, the
        // result is b(49970284, second).
        int computeMessageSize = 0;
        if (this.hasFirst) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(49968063, this.first);
        }
        int n = computeMessageSize;
        if (this.hasSecond) {
            n = computeMessageSize + CodedOutputStreamMicro.b(49970284, this.second);
        }
        return this.cachedSize = n;
    }
}
