/*
 * Parses, sizes and writes a protobuf micro message with four optional fields: a nested
 * RootMessage (field 1), a string (field 2), a boolean (field 3) and an int (field 4). mergeFrom
 * fills the fields from a stream and raises a has-flag for each field it reads. writeTo and
 * getSerializedSize both cover only the fields whose flag is set. getSerializedSize stores its
 * total in cachedSize, which getCachedSize then returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CountedEntryMessage extends MessageMicro {
    /**
     * Each has-flag is set only in mergeFrom and decides whether its field is written and counted.
     * A field read with its default value, such as an empty key or a false flag, is still written
     * back.
     */
    private boolean hasSource;
    private RootMessage source;
    private boolean hasKey;
    private String key;
    private boolean hasFlag;
    private boolean flag;
    private boolean hasCount;
    private int count;
    private int cachedSize;

    public CountedEntryMessage() {
        source = null;
        key = "";
        flag = false;
        count = 0;
        // -1 marks the size as not yet computed; getCachedSize treats any negative value as the
        // cue to call getSerializedSize.
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Case labels are wire tags, computed as field number × 8 + wire type. So 10 and 18
            // are fields 1 and 2 with wire type 2, while 24 and 32 are fields 3 and 4 with wire
            // type 0. A tag of 0 ends the loop.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A fresh RootMessage is built for each occurrence, so a second field 1 in the
                    // stream replaces the earlier value rather than merging into it.
                    RootMessage value = new RootMessage();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasSource = true;
                    source = value;
                    break;
                }
                case 18: {
                    String value = input.f();
                    this.hasKey = true;
                    key = value;
                    break;
                }
                case 24: {
                    boolean value = input.e();
                    this.hasFlag = true;
                    flag = value;
                    break;
                }
                case 32: {
                    int value = input.d();
                    this.hasCount = true;
                    count = value;
                    break;
                }
                default:
                    // Any other tag is passed to input.b. The loop goes on while that returns
                    // true, and returns this as soon as it returns false.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSource)
            output.a(1, source);
        if (hasKey)
            output.a(2, key);
        if (hasFlag)
            output.a(3, flag);
        if (hasCount)
            output.a(4, count);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSource)
            size += CodedOutputStreamMicro.b(1, source);
        if (hasKey)
            size += CodedOutputStreamMicro.b(2, key);
        if (hasFlag)
            size += CodedOutputStreamMicro.b(3, flag);
        if (hasCount)
            size += CodedOutputStreamMicro.d(4, count);
        // Every call recomputes the size from the has-flags and overwrites cachedSize, so later
        // getCachedSize calls return this value.
        this.cachedSize = size;
        return size;
    }
}
