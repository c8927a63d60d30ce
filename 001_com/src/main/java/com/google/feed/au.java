/*
 * Parses, writes and sizes a message with one optional nested ContentDetails at field 1. Parsing
 * keeps the last one read and sets hasContentDetails, and both writing and sizing check that flag,
 * so an unparsed field is left out. f() computes the byte count and stores it in cachedSize, which
 * e() fills on first use.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * A tagged video, as its badge view reads it: its content details, field 1, under b().
 */
public final class au extends com.google.protobuf.micro.c {
    private boolean hasContentDetails;
    private ContentDetails contentDetails = null;
    /**
     * -1 means no size has been computed yet; e() uses it to decide whether to call f().
     */
    private int cachedSize = -1;

    public final ContentDetails b() {
        return contentDetails;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Any tag other than 0 or 10 goes to input.b; a false result ends parsing and
                    // returns what was read so far.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a length-delimited nested
                // message; a second field 1 replaces the first instead of merging into it.
                case 10: {
                    ContentDetails message = new ContentDetails();
                    input.a(message);
                    hasContentDetails = true;
                    contentDetails = message;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasContentDetails) {
            output.a(1, contentDetails);
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if (hasContentDetails) {
            size += CodedOutputStreamMicro.b(1, contentDetails);
        }
        cachedSize = size;
        return size;
    }
}
