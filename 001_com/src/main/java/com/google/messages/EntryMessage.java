/*
 * Parses, sizes and writes a protobuf micro message whose fields 1 to 3 match
 * CountedEntryMessage's: a RootMessage, a string and a boolean. Field 4 here is a nested
 * DetailMessage instead of an int. mergeFrom records each field it reads with a has-flag. writeTo
 * and getSerializedSize walk the same flags in field-number order, and getSerializedSize leaves
 * its total in cachedSize for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EntryMessage extends MessageMicro {
    private boolean hasSource;
    private RootMessage source;
    private boolean hasKey;
    private String key;
    private boolean hasFlag;
    private boolean flag;
    /**
     * hasDetails alone governs field 4; details stays null until a tag-34 field has been read.
     */
    private boolean hasDetails;
    private DetailMessage details;
    private int cachedSize;

    public EntryMessage() {
        source = null;
        key = "";
        flag = false;
        details = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tag 34 is field 4 with wire type 2 (4 × 8 + 2); 10, 18 and 24 are fields 1, 2 and 3.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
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
                case 34: {
                    // Each tag-34 occurrence builds a new DetailMessage, so a later occurrence
                    // discards the earlier one instead of merging into it.
                    DetailMessage value = new DetailMessage();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetails = true;
                    details = value;
                    break;
                }
                default:
                    // Tags with no case are handed to input.b; a false result ends parsing early
                    // with this returned.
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
        if (hasDetails)
            output.a(4, details);
    }

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size has been computed yet, so getSerializedSize runs
        // once to fill it.
        if (this.cachedSize < 0)
            this.getSerializedSize();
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
        // Must stay in step with writeTo, using the same flags and field numbers, or the cached
        // size will not describe the bytes written.
        if (hasDetails)
            size += CodedOutputStreamMicro.b(4, details);
        this.cachedSize = size;
        return size;
    }
}
