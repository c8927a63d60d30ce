/*
 * Groups four optional nested messages in fields 1 to 4, of types ItemList3, RootMessage,
 * ItemList3 and RecordSeven, plus an optional string in field 5, and reads and writes them in
 * protocol buffer wire form. mergeFrom loops over incoming tags until 0, building a fresh
 * sub-message for each of tags 10, 18, 26 and 34 and handing it to readMessage before storing it
 * with its presence flag. writeTo and f walk the same five flags in field order, so the size f
 * caches in cachedSize matches what writeTo emits, and e returns that cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageStringRecord extends MessageMicro {
    private boolean hasFirst;
    /**
     * Stays null until field 1 is read; hasFirst, not a null check, guards every later use.
     */
    private ItemList3 first = null;
    private boolean hasSecond;
    private RootMessage second = null;
    private boolean hasThird;
    private ItemList3 third = null;
    private boolean hasFourth;
    private RecordSeven fourth = null;
    private boolean hasName;
    private String name = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire type
                // (n*8+2); 42 is field 5, the string, as 5*8+2.
                case 10:
                    // A new instance is filled for each occurrence, so a repeated field 1 replaces
                    // the earlier value instead of merging into it.
                    ItemList3 firstItem = new ItemList3();
                    input.readMessage(firstItem);
                    if (firstItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = firstItem;
                    break;
                case 18:
                    RootMessage secondItem = new RootMessage();
                    input.readMessage(secondItem);
                    if (secondItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = secondItem;
                    break;
                case 26:
                    ItemList3 thirdItem = new ItemList3();
                    input.readMessage(thirdItem);
                    if (thirdItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = thirdItem;
                    break;
                case 34:
                    RecordSeven fourthItem = new RecordSeven();
                    input.readMessage(fourthItem);
                    if (fourthItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasFourth = true;
                    this.fourth = fourthItem;
                    break;
                case 42:
                    String nameValue = input.f();
                    this.hasName = true;
                    this.name = nameValue;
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
        // Fields go out in ascending number, 1 through 5, matching the order f counts them.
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
        if (this.hasName) {
            output.writeString(5, this.name);
        }
    }

    /**
     * Returns the cached length, calling f only while cachedSize is still negative.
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
        // Starts at zero, so a record with no flags set measures as zero bytes and writeTo emits
        // nothing.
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
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.name);
        }
        this.cachedSize = size;
        return size;
    }
}
