/*
 * Holds repeated blobs as field 1, repeated IntListMessage entries as field 2, an optional meta
 * value as field 3 and an optional string as field 4. Parsing routes blobs through addBlob and
 * appends items. The writer always emits fields in order 1 to 4, whatever order they arrived in.
 * f() sums the same parts and stores the total in cachedSize, which e() reuses without recomputing
 * once set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageBundle extends com.google.protobuf.micro.c {
    private boolean hasText;
    private com.google.protobuf.micro.a meta;
    private boolean hasMeta;
    private List<IntListMessage> items;
    private List<com.google.protobuf.micro.a> blobs;
    private String text;
    private int cachedSize;

    public MessageBundle() {
        super();
        this.items = Collections.emptyList();
        this.blobs = Collections.emptyList();
        this.meta = com.google.protobuf.micro.a.a;
        this.text = "";
        this.cachedSize = -1;
    }

    /**
     * Rejects null with NullPointerException before touching the list. It swaps the immutable
     * empty default for an ArrayList on the first blob and returns this so calls can be chained.
     */
    public final MessageBundle addBlob(final com.google.protobuf.micro.a blob) {
        if (blob == null) {
            throw new NullPointerException();
        }
        if (this.blobs.isEmpty()) {
            this.blobs = new ArrayList<com.google.protobuf.micro.a>();
        }
        this.blobs.add(blob);
        return this;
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
                // Field 1 (tag 10) goes through addBlob, so parsed and added blobs share one list
                // and the same null check.
                case 10: {
                    this.addBlob(input.g());
                    continue;
                }
                // Tags 26 and 34 are fields 3 and 4. A later occurrence overwrites the stored
                // value.
                case 26: {
                    this.hasMeta = true;
                    this.meta = input.g();
                    continue;
                }
                case 34: {
                    this.hasText = true;
                    this.text = input.f();
                    continue;
                }
                // Tag 18 is field 2. Its place after the other cases does not matter, since the
                // switch matches by value.
                case 18: {
                    final IntListMessage intListMessage = new IntListMessage();
                    input.a(intListMessage);
                    if (intListMessage == null) {
                        throw new NullPointerException();
                    }
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<IntListMessage>();
                    }
                    this.items.add(intListMessage);
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Output order follows field numbers, so blobs come first and text last, regardless of
        // input order.
        final Iterator<com.google.protobuf.micro.a> iterator = this.blobs.iterator();
        while (iterator.hasNext()) {
            codedOutputStreamMicro.a(1, iterator.next());
        }
        final Iterator<IntListMessage> iterator2 = this.items.iterator();
        while (iterator2.hasNext()) {
            codedOutputStreamMicro.a(2, iterator2.next());
        }
        if (this.hasMeta) {
            codedOutputStreamMicro.a(3, this.meta);
        }
        if (this.hasText) {
            codedOutputStreamMicro.a(4, this.text);
        }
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
        final int n = 0;
        int n2 = 0;
        // Blob sizes are summed without their tags. One byte per blob is then added for tag 10, so
        // two blobs give their summed sizes plus 2.
        final Iterator<com.google.protobuf.micro.a> iterator = this.blobs.iterator();
        while (iterator.hasNext()) {
            n2 += CodedOutputStreamMicro.a(iterator.next());
        }
        final int n3 = n + n2 + 1 * this.blobs.size();
        int n4 = n3;
        final Iterator<IntListMessage> iterator2 = this.items.iterator();
        while (iterator2.hasNext()) {
            n4 += CodedOutputStreamMicro.b(2, iterator2.next());
        }
        int n5 = n4;
        // meta and text add to the size only when their flags are set, matching the writer.
        if (this.hasMeta) {
            n5 = n4 + CodedOutputStreamMicro.b(3, this.meta);
        }
        int size = n5;
        if (this.hasText) {
            size = n5 + CodedOutputStreamMicro.b(4, this.text);
        }
        return this.cachedSize = size;
    }
}
