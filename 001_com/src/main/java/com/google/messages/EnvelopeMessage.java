/*
 * Parses, sizes and writes a protobuf micro message holding four optional nested messages. Fields
 * 1 and 4 are ItemList3 values, and fields 2 and 3 are PayloadMessage values. For each matching
 * tag, mergeFrom builds a fresh nested instance, passes it to input.a, stores it and raises its
 * has-flag. writeTo and getSerializedSize then visit the four flags in field order.
 * getSerializedSize saves its total in cachedSize, which getCachedSize reuses while it is
 * non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EnvelopeMessage extends MessageMicro {
    /**
     * Fields of the same type are told apart only by field number. metadata and extra are both
     * ItemList3, and primary and secondary are both PayloadMessage, so swapping their numbers
     * would silently swap their contents.
     */
    private boolean hasMetadata;
    private ItemList3 metadata;
    private boolean hasPrimary;
    private PayloadMessage primary;
    private boolean hasSecondary;
    private PayloadMessage secondary;
    private boolean hasExtra;
    private ItemList3 extra;
    private int cachedSize;

    public EnvelopeMessage() {
        metadata = null;
        primary = null;
        secondary = null;
        extra = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field × 8 + 2); a tag of
            // 0 returns.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasMetadata = true;
                    metadata = value;
                    break;
                }
                case 18: {
                    // primary and secondary are parsed into separate new instances, so they never
                    // share an object, and a repeated occurrence of either replaces it.
                    PayloadMessage value = new PayloadMessage();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasPrimary = true;
                    primary = value;
                    break;
                }
                case 26: {
                    PayloadMessage value = new PayloadMessage();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecondary = true;
                    secondary = value;
                    break;
                }
                case 34: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtra = true;
                    extra = value;
                    break;
                }
                default:
                    // Unknown tags go to input.b; returning this on a false result stops the loop.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMetadata)
            output.a(1, metadata);
        if (hasPrimary)
            output.a(2, primary);
        if (hasSecondary)
            output.a(3, secondary);
        if (hasExtra)
            output.a(4, extra);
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
        // Starts at 0, so a message with no flags set sizes to 0 and writes no bytes.
        int size = 0;
        if (hasMetadata)
            size += CodedOutputStreamMicro.b(1, metadata);
        if (hasPrimary)
            size += CodedOutputStreamMicro.b(2, primary);
        if (hasSecondary)
            size += CodedOutputStreamMicro.b(3, secondary);
        if (hasExtra)
            size += CodedOutputStreamMicro.b(4, extra);
        this.cachedSize = size;
        return size;
    }
}
