/*
 * Five optional nested messages: an ItemList5 header at field 1, three ItemList3 values at fields
 * 2 to 4, and a RootMessage at field 5. Only mergeFrom sets them, recording a has flag beside each
 * value, and the getters expose what was read. writeTo and f() walk the fields in the same order,
 * 1 to 5, so the size that f() caches and e() returns matches what writeTo emits.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordQuint extends MessageMicro {
    /**
     * The only flag exposed, through hasHeaderSet; the other getters simply return null when their
     * field is absent.
     */
    private boolean hasHeader;
    private ItemList5 header = null;
    private boolean hasFirst;
    private ItemList3 first = null;
    private boolean hasSecond;
    private ItemList3 second = null;
    private boolean hasThird;
    private ItemList3 third = null;
    private boolean hasFourth;
    private RootMessage fourth = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = 1 << 3 | 2. Tags 18, 26, 34 and 42 follow the same pattern for fields 2
                // to 5.
                case 10:
                    ItemList5 newHeader = new ItemList5();
                    input.readMessage(newHeader);
                    if (newHeader == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = newHeader;
                    break;
                // A second field-2 occurrence replaces the earlier value; nothing is merged into
                // the old one.
                case 18:
                    ItemList3 newFirst = new ItemList3();
                    input.readMessage(newFirst);
                    if (newFirst == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = newFirst;
                    break;
                case 26:
                    ItemList3 newSecond = new ItemList3();
                    input.readMessage(newSecond);
                    if (newSecond == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = newSecond;
                    break;
                case 34:
                    ItemList3 newThird = new ItemList3();
                    input.readMessage(newThird);
                    if (newThird == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = newThird;
                    break;
                // Tag 42 = 5 << 3 | 2, the RootMessage read into fourth.
                case 42:
                    RootMessage newFourth = new RootMessage();
                    input.readMessage(newFourth);
                    if (newFourth == null) {
                        throw new NullPointerException();
                    }
                    this.hasFourth = true;
                    this.fourth = newFourth;
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge, keeping
                    // the fields read so far.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Only flagged fields are written, so a field that was never read adds no bytes.
        if (this.hasHeader) {
            output.a(1, this.header);
        }
        if (this.hasFirst) {
            output.a(2, this.first);
        }
        if (this.hasSecond) {
            output.a(3, this.second);
        }
        if (this.hasThird) {
            output.a(4, this.third);
        }
        if (this.hasFourth) {
            output.a(5, this.fourth);
        }
    }

    /**
     * Reports whether field 1 was read; getHeader returns null otherwise.
     */
    public final boolean hasHeaderSet() {
        return this.hasHeader;
    }

    public final ItemList5 getHeader() {
        return this.header;
    }

    /**
     * Returns null unless field 3 was read.
     */
    public final ItemList3 getSecond() {
        return this.second;
    }

    /**
     * Returns null unless field 4 was read.
     */
    public final ItemList3 getThird() {
        return this.third;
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
        // Adds the size of each present field in order 1 to 5, the order writeTo writes them, so
        // an empty message sizes to 0.
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        if (this.hasFirst) {
            size += CodedOutputStreamMicro.b(2, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(3, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.b(4, this.third);
        }
        if (this.hasFourth) {
            size += CodedOutputStreamMicro.b(5, this.fourth);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * Returns null unless field 5 was read.
     */
    public final RootMessage getFourth() {
        return this.fourth;
    }
}
