/*
 * Holds six optional nested messages in fields 1 to 6: ItemList3 in fields 1, 4, 5 and 6,
 * ItemList5 in field 2 and RootMessage in field 3, and converts them to and from protocol buffer
 * wire form. mergeFrom reads tags until 0, fills a new sub-message for each recognised tag through
 * readMessage, and stores it with its presence flag. writeTo emits the flagged fields in ascending
 * order, and f measures the same fields in the same order and caches the total in cachedSize,
 * which e returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SixMessageRecord extends MessageMicro {
    private boolean hasFirst;
    /**
     * Null until field 1 is parsed; hasFirst is the presence marker that writeTo and f check.
     */
    private ItemList3 first = null;
    private boolean hasSecond;
    private ItemList5 second = null;
    private boolean hasThird;
    private RootMessage third = null;
    private boolean hasFourth;
    private ItemList3 fourth = null;
    private boolean hasFifth;
    private ItemList3 fifth = null;
    private boolean hasSixth;
    private ItemList3 sixth = null;
    /**
     * -1 means no size has been computed; f stores the total here.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Each case is field*8+2, the length-delimited wire type: 10, 18, 26, 34, 42 and 50
            // are fields 1 to 6.
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                case 10:
                    // A new instance per occurrence means a repeated field 1 replaces the earlier
                    // value.
                    ItemList3 firstItem = new ItemList3();
                    input.readMessage(firstItem);
                    if (firstItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = firstItem;
                    break;
                case 18:
                    ItemList5 secondItem = new ItemList5();
                    input.readMessage(secondItem);
                    if (secondItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = secondItem;
                    break;
                // Field 3 is built as RootMessage, unlike the ItemList3 and ItemList5 fields
                // around it.
                case 26:
                    RootMessage thirdItem = new RootMessage();
                    input.readMessage(thirdItem);
                    if (thirdItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = thirdItem;
                    break;
                case 34:
                    ItemList3 fourthItem = new ItemList3();
                    input.readMessage(fourthItem);
                    if (fourthItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasFourth = true;
                    this.fourth = fourthItem;
                    break;
                case 42:
                    ItemList3 fifthItem = new ItemList3();
                    input.readMessage(fifthItem);
                    if (fifthItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasFifth = true;
                    this.fifth = fifthItem;
                    break;
                case 50:
                    ItemList3 sixthItem = new ItemList3();
                    input.readMessage(sixthItem);
                    if (sixthItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasSixth = true;
                    this.sixth = sixthItem;
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        // Fields are written from 1 to 6 in order; unset fields produce no bytes.
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        if (this.hasSecond) {
            output.a(2, this.second);
        }
        if (this.hasThird) {
            output.a(3, this.third);
        }
        if (this.hasFourth) {
            output.a(4, this.fourth);
        }
        if (this.hasFifth) {
            output.a(5, this.fifth);
        }
        if (this.hasSixth) {
            output.a(6, this.sixth);
        }
    }

    /**
     * Reuses the size f stored, computing it only while cachedSize is negative.
     */
    @Override
    public final int e() {
        // size is computed once and cached
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Starts at zero and adds one term per flagged field, mirroring writeTo.
        int size = 0;
        if (this.hasFirst) {
            size += CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.b(3, this.third);
        }
        if (this.hasFourth) {
            size += CodedOutputStreamMicro.b(4, this.fourth);
        }
        if (this.hasFifth) {
            size += CodedOutputStreamMicro.b(5, this.fifth);
        }
        if (this.hasSixth) {
            size += CodedOutputStreamMicro.b(6, this.sixth);
        }
        this.cachedSize = size;
        return size;
    }
}
