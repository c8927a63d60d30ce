/*
 * Models one protobuf message with three int fields, two strings and two nested ItemList3
 * messages, numbered 1 to 7. mergeFrom sends each tag to its field and marks the matching
 * has-flag. writeTo emits the flagged fields in ascending field number, and f() sums their encoded
 * sizes in the same order and caches the total that e() returns. A new field has to be added to
 * all three methods and given its own flag.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordEntry extends MessageMicro {
    /**
     * Serialized size from the last f() call, or -1 before any call.
     */
    private int cachedSize;
    private int count;
    /**
     * Presence flags are set only while merging; a field's default value alone never causes a
     * write.
     */
    private boolean hasCount;
    private boolean hasExtra;
    private boolean hasLabel;
    private boolean hasName;
    private boolean hasSize;
    private boolean hasType;
    private boolean hasValue;
    private ItemList3 extra;
    private String label;
    private String name;
    private int size;
    private int type;
    private ItemList3 value;

    /**
     * Defaults are zero ints, empty strings and null for the two ItemList3 messages; the nulls are
     * not written because the matching flags begin false.
     */
    public RecordEntry() {
        this.type = 0;
        this.name = "";
        this.value = null;
        this.count = 0;
        this.label = "";
        this.size = 0;
        this.extra = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int m = input.a();
            // Tags 8, 32 and 48 are varint fields 1, 4 and 6 (1 * 8, 4 * 8, 6 * 8); tags 18, 26,
            // 42 and 58 are length-delimited fields 2, 3, 5 and 7, for example 7 * 8 + 2 = 58.
            switch (m) {
                case 0:
                    return this;
                case 8: {
                    int i = input.d();
                    this.hasType = true;
                    this.type = i;
                    continue;
                }
                case 18: {
                    String str1 = input.f();
                    this.hasName = true;
                    this.name = str1;
                    continue;
                }
                case 26: {
                    // value and extra share the ItemList3 type but are kept apart by tag: 26 goes
                    // to value and 58 to extra.
                    ItemList3 valueList = new ItemList3();
                    input.a(valueList);
                    if (valueList == null)
                        throw new NullPointerException();
                    this.hasValue = true;
                    this.value = valueList;
                    continue;
                }
                case 32: {
                    int j = input.d();
                    this.hasCount = true;
                    this.count = j;
                    continue;
                }
                case 42: {
                    String str2 = input.f();
                    this.hasLabel = true;
                    this.label = str2;
                    continue;
                }
                case 48: {
                    int k = input.d();
                    this.hasSize = true;
                    this.size = k;
                    continue;
                }
                case 58: {
                    ItemList3 extraList = new ItemList3();
                    input.a(extraList);
                    if (extraList == null)
                        throw new NullPointerException();
                    this.hasExtra = true;
                    this.extra = extraList;
                    continue;
                }
                // Other tags go to input.b, and a false result stops the merge, keeping whatever
                // has been read so far.
                default:
                    if (!input.b(m))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        // Only flagged fields are written, in field order 1 to 7, so an explicitly merged 0 or
        // empty string still goes out.
        if (this.hasType)
            codedOutputStreamMicro.a(1, this.type);
        if (this.hasName)
            codedOutputStreamMicro.a(2, this.name);
        if (this.hasValue)
            codedOutputStreamMicro.a(3, this.value);
        if (this.hasCount)
            codedOutputStreamMicro.a(4, this.count);
        if (this.hasLabel)
            codedOutputStreamMicro.a(5, this.label);
        if (this.hasSize)
            codedOutputStreamMicro.a(6, this.size);
        if (this.hasExtra)
            codedOutputStreamMicro.a(7, this.extra);
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        // The first flagged field is assigned rather than added, which is the same as adding to 0.
        if (this.hasType)
            i = 0 + CodedOutputStreamMicro.d(1, this.type);
        if (this.hasName)
            i += CodedOutputStreamMicro.b(2, this.name);
        if (this.hasValue)
            i += CodedOutputStreamMicro.b(3, this.value);
        if (this.hasCount)
            i += CodedOutputStreamMicro.d(4, this.count);
        if (this.hasLabel)
            i += CodedOutputStreamMicro.b(5, this.label);
        if (this.hasSize)
            i += CodedOutputStreamMicro.d(6, this.size);
        if (this.hasExtra)
            i += CodedOutputStreamMicro.b(7, this.extra);
        // Caching the sum lets e() skip the recomputation on later calls.
        this.cachedSize = i;
        return i;
    }
}
