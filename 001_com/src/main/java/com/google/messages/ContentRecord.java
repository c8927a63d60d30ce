/*
 * Wraps three optional nested messages under large field numbers: a Category, a Label from the
 * feed package and a PayloadWrapper3. mergeFrom decodes them from a stream, and writeTo writes
 * back those whose has-flag is set. getSerializedSize sums their encoded sizes and caches the
 * total for getCachedSize. Unrecognised fields are skipped and not preserved.
 */
package com.google.messages;

import com.google.feed.Label;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Content record envelope: category, label and rating sub-records.
public final class ContentRecord extends MessageMicro {
    private boolean hasCategory;
    private Category category = null;
    private boolean hasLabel;
    private Label label = null;
    private boolean hasRating;
    private PayloadWrapper3 rating = null;
    /**
     * -1 marks the size as not yet computed; only getSerializedSize overwrites it.
     */
    private int cachedSize = -1;

    // Fields: 49664910 category (Category), 49664923 label (Label), 49665642 rating.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Field numbers this large need multi-byte tags: 49664910 * 8 + 2 = 397319282 is the value
        // matched for category. Each case builds a new sub-message that replaces any earlier one.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 397319282:
                    Category value1 = new Category();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasCategory = true;
                    category = value1;
                    break;
                case 397319386:
                    Label value2 = new Label();
                    input.readMessage(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    hasLabel = true;
                    label = value2;
                    break;
                case 397325138:
                    PayloadWrapper3 value3 = new PayloadWrapper3();
                    input.readMessage(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    }
                    hasRating = true;
                    rating = value3;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Only fields with their flag set are written, in the same order getSerializedSize counts
     * them.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCategory) {
            output.writeMessage(49664910, category);
        }
        if (hasLabel) {
            output.writeMessage(49664923, label);
        }
        if (hasRating) {
            output.writeMessage(49665642, rating);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Each present sub-message adds its tag bytes, a length prefix and its own serialized size.
     * With no field set the result is 0.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasCategory) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(49664910, category);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.computeMessageSize(49664923, label);
        }
        if (hasRating) {
            size += CodedOutputStreamMicro.computeMessageSize(49665642, rating);
        }
        cachedSize = size;
        return size;
    }
}
