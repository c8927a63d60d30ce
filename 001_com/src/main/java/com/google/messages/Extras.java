/*
 * Carries six optional nested messages with large field numbers (51431404 to 59267239), each with
 * a has-flag. a(input) matches the full tag values, and a(output) writes each set field under its
 * field number. f() sums the sizes of the same set fields into cachedSize, which e() returns
 * without recomputing while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Extras extends com.google.protobuf.micro.c {
    private boolean hasAttachment;
    private BatchRecord attachment = null;
    private boolean hasComment;
    private ContentList comment = null;
    private boolean hasRating;
    private Rating rating = null;
    private boolean hasSignal;
    private ItemListMessage2 signal = null;
    private boolean hasReaction;
    private Container reaction = null;
    private boolean hasBadge;
    private BatchList badge = null;
    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int type = input.a();
            switch (type) {
                case 0:
                    return this;
                // 411451234 equals 51431404 << 3 | 2. This is field 51431404 as a length-delimited
                // message, the same number a(output) uses for attachment.
                case 411451234:
                    BatchRecord value = new BatchRecord();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasAttachment = true;
                        attachment = value;
                        break;
                    }
                // 414444050 = 51805506 * 8 + 2, which pairs with field 51805506, written for
                // comment.
                case 414444050:
                    ContentList value2 = new ContentList();
                    input.a(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasComment = true;
                        comment = value2;
                        break;
                    }
                // 445093322 = 55636665 * 8 + 2, the rating field.
                case 445093322:
                    Rating value3 = new Rating();
                    input.a(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasRating = true;
                        rating = value3;
                        break;
                    }
                // 463904570 = 57988071 * 8 + 2, the signal field.
                case 463904570:
                    ItemListMessage2 value4 = new ItemListMessage2();
                    input.a(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasSignal = true;
                        signal = value4;
                        break;
                    }
                // 474137290 and 474137914 differ by 624, which is 78 field numbers apart: 59267161
                // for reaction and 59267239 for badge.
                case 474137290:
                    Container value5 = new Container();
                    input.a(value5);
                    if (value5 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasReaction = true;
                        reaction = value5;
                        break;
                    }
                case 474137914:
                    BatchList value6 = new BatchList();
                    input.a(value6);
                    if (value6 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasBadge = true;
                        badge = value6;
                        break;
                    }
                // Unlisted tags go to b(); a false result ends parsing and keeps the fields
                // already read.
                default:
                    if (input.b(type)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    // Writes the fields that are set.
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // Each field number here must equal its parse tag shifted right by 3, or written data
        // would not parse back into the same field.
        if (hasAttachment) {
            output.a(51431404, attachment);
        }
        if (hasComment) {
            output.a(51805506, comment);
        }
        if (hasRating) {
            output.a(55636665, rating);
        }
        if (hasSignal) {
            output.a(57988071, signal);
        }
        if (hasReaction) {
            output.a(59267161, reaction);
        }
        if (hasBadge) {
            output.a(59267239, badge);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (hasAttachment) {
            // The first set field starts the sum and each later set field adds its own b() result,
            // so an empty instance reports 0.
            size = CodedOutputStreamMicro.b(51431404, attachment) + 0;
        }
        if (hasComment) {
            size += CodedOutputStreamMicro.b(51805506, comment);
        }
        if (hasRating) {
            size += CodedOutputStreamMicro.b(55636665, rating);
        }
        if (hasSignal) {
            size += CodedOutputStreamMicro.b(57988071, signal);
        }
        if (hasReaction) {
            size += CodedOutputStreamMicro.b(59267161, reaction);
        }
        if (hasBadge) {
            size += CodedOutputStreamMicro.b(59267239, badge);
        }
        cachedSize = size;
        return size;
    }
}
