/*
 * Carries a field-1 key, two optional ints (count as field 2 and index as field 3), and a repeated
 * int field 4 stored in values. Parsing sets a flag for each singular field it sees and appends
 * every field-4 value. The writer emits the flagged fields, then one field-4 entry per value. f()
 * adds the same parts, including one tag byte per value, and stores the total for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class IntListMessage extends com.google.protobuf.micro.c {
    private boolean hasKey;
    private com.google.protobuf.micro.a key;
    private List<Integer> values;
    private int index;
    private boolean hasCount;
    private int count;
    private boolean hasIndex;
    private int cachedSize;

    public IntListMessage() {
        super();
        this.key = com.google.protobuf.micro.a.a;
        this.count = 0;
        this.index = 0;
        this.values = Collections.emptyList();
        this.cachedSize = -1;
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
                // Tag 10 is field 1 with wire type 2. A later field 1 overwrites the key.
                case 10: {
                    this.hasKey = true;
                    this.key = input.g();
                    continue;
                }
                // Tags 16 and 24 are fields 2 and 3 with wire type 0. A repeated occurrence
                // overwrites the earlier value.
                case 16: {
                    this.hasCount = true;
                    this.count = input.d();
                    continue;
                }
                case 24: {
                    this.hasIndex = true;
                    this.index = input.d();
                    continue;
                }
                // Tag 32 is field 4 with wire type 0. Each occurrence carries one value, appended
                // in input order.
                case 32: {
                    final int value = input.d();
                    // Swaps the immutable empty default for an ArrayList before the first add.
                    if (this.values.isEmpty()) {
                        this.values = new ArrayList<Integer>();
                    }
                    this.values.add(value);
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasKey) {
            codedOutputStreamMicro.a(1, this.key);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.a(2, this.count);
        }
        if (this.hasIndex) {
            codedOutputStreamMicro.a(3, this.index);
        }
        // Writes each value under its own field-4 tag, matching the one-value-per-tag form the
        // parser reads.
        final Iterator<Integer> iterator = this.values.iterator();
        while (iterator.hasNext()) {
            codedOutputStreamMicro.a(4, iterator.next().intValue());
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
        int n = 0;
        if (this.hasKey) {
            n = 0 + CodedOutputStreamMicro.b(1, this.key);
        }
        int n2 = n;
        if (this.hasCount) {
            n2 = n + CodedOutputStreamMicro.d(2, this.count);
        }
        int n3 = n2;
        if (this.hasIndex) {
            n3 = n2 + CodedOutputStreamMicro.d(3, this.index);
        }
        // n4 collects only the per-value sizes; the field-4 tags are added in the return
        // expression.
        int n4 = 0;
        final Iterator<Integer> iterator = this.values.iterator();
        while (iterator.hasNext()) {
            n4 += CodedOutputStreamMicro.a(iterator.next().intValue());
        }
        // Adds one byte per value because tag 32 fits in a single varint byte. For example, three
        // values add 3 bytes on top of their summed sizes.
        return this.cachedSize = n3 + n4 + 1 * this.values.size();
    }
}
