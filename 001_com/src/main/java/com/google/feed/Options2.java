/*
 * Holds an optional nested Metadata cover (field 701), an optional rank number (field 702) and an
 * optional nested Metadata detail (field 703), and converts them to and from the protobuf micro
 * wire format. mergeFrom matches each value from input.a() against one key per field and sets its
 * flag. writeTo and f() visit the three fields in the same order, each guarded by its flag. e()
 * returns the size f() caches, and getValue returns the same object as getCover.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Options2 extends MessageMicro {
    private boolean hasCover;
    private boolean hasRank;
    private boolean hasDetail;
    private Metadata cover;
    private int rank;
    private Metadata detail;
    private int cachedSize;

    public Options2() {
        cover = null;
        rank = 0;
        detail = null;
        // -1 means no size is cached yet, so the first e() call runs f().
        cachedSize = -1;
    }

    public Metadata getCover() {
        return cover;
    }

    public Metadata getValue() {
        return getCover();
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 5610 is (701 << 3) | 2; 5626 below is (703 << 3) | 2, both length-delimited
                // messages.
                case 5610: {
                    Metadata value = new Metadata();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasCover = true;
                    cover = value;
                    break;
                }
                // 5616 is (702 << 3) | 0, the varint key for rank.
                case 5616: {
                    int value = input.d();
                    hasRank = true;
                    rank = value;
                    break;
                }
                case 5626: {
                    Metadata value = new Metadata();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasDetail = true;
                    detail = value;
                    break;
                }
                default:
                    // Skip the unknown field; stop when it cannot be skipped.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCover) {
            output.a(701, cover);
        }
        if (hasRank) {
            output.a(702, rank);
        }
        if (hasDetail) {
            output.a(703, detail);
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
        // Each term pairs with the write of the same field number in writeTo, so the cached size
        // covers exactly the fields emitted.
        int size = 0;
        if (hasCover) {
            size += CodedOutputStreamMicro.b(701, cover);
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.d(702, rank);
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.b(703, detail);
        }
        cachedSize = size;
        return size;
    }
}
