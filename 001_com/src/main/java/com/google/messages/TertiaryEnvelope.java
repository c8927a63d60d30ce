/*
 * Pairs an optional LinkMessage header with an optional Location body under two large field
 * numbers, and converts them to and from the protobuf wire format, with has/get accessors for each
 * part. a(input) assigns each part and flag as its tag appears. a(output) writes the flagged parts
 * in header-then-body order, and f() adds up the same parts, caching the sum for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TertiaryEnvelope extends com.google.protobuf.micro.c {

    private LinkMessage header = null;
    private boolean headerSet;
    private Location body = null;
    private boolean bodySet;

    private int cachedSize = -1;

    public final boolean hasHeader() {
        return headerSet;
    }

    /**
     * Stays null unless a header was parsed, so callers check hasHeader first.
     */
    public final LinkMessage getHeader() {
        return header;
    }

    public final boolean hasBody() {
        return bodySet;
    }

    /**
     * Stays null unless a body was parsed, so callers check hasBody first.
     */
    public final Location getBody() {
        return body;
    }

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Each tag is field × 8 + 2, length-delimited: 52292110 gives 418336882 and 53345347
            // gives 426762778. A second copy of a field replaces the first.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown field: skip it, or stop if it cannot be skipped.
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
                }
                case 418336882: {
                    LinkMessage t = new LinkMessage();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    headerSet = true;
                    header = t;
                    break;
                }
                case 426762778: {
                    Location t = new Location();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    bodySet = true;
                    body = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        if (headerSet) {
            output.a(52292110, header);
        }
        if (bodySet) {
            output.a(53345347, body);
        }
    }

    @Override
    public final int e() {
        // f() runs only while the size is still -1; a stored value, even 0, is returned.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        // Uses the same numbers and conditions as a(output), keeping the computed size equal to
        // the written bytes.
        int size = 0;

        if (headerSet) {
            size += CodedOutputStreamMicro.b(52292110, header);
        }

        if (bodySet) {
            size += CodedOutputStreamMicro.b(53345347, body);
        }

        cachedSize = size;
        return size;
    }


}
