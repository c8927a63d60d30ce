/*
 * Holds an optional start and end ItemList3 (fields 1 and 2) and a repeated list of Span entries
 * (field 3). A has-flag records each optional field that was decoded. mergeFrom fills the fields
 * from tagged input, and writeTo emits only the present ones in field order. f() sums their
 * encoded sizes into sizeCache, which e() reuses while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Block extends MessageMicro {
    /**
     * Set only when field 1 is decoded; writeTo and f() test this flag, not whether start is null.
     */
    private boolean hasStart;
    private ItemList3 start;
    private boolean hasEnd;
    private ItemList3 end;
    private List ranges;
    /**
     * -1 until f() first runs.
     */
    private int sizeCache;

    public Block() {
        this.start = null;
        this.end = null;
        this.ranges = Collections.emptyList();
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 under protobuf's (field << 3) |
            // wireType rule; 0 returns.
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    ItemList3 start = new ItemList3();
                    input.readMessage(start);
                    if(start == null) {
                        throw new NullPointerException();
                    }

                    this.hasStart = true;
                    // A second field 1 replaces the earlier value instead of merging, so the last
                    // occurrence on the wire wins.
                    this.start = start;
                    break;
                }
                case 18: {
                    ItemList3 end = new ItemList3();
                    input.readMessage(end);
                    if(end == null) {
                        throw new NullPointerException();
                    }

                    this.hasEnd = true;
                    this.end = end;
                    break;
                }
                case 26: {
                    Span span = new Span();
                    input.readMessage(span);
                    if(span == null) {
                        throw new NullPointerException();
                    }

                    // The shared empty list cannot be added to, so the first Span installs an
                    // ArrayList; later spans append in wire order.
                    if(this.ranges.isEmpty()) {
                        this.ranges = new ArrayList();
                    }

                    this.ranges.add(span);
                    break;
                }
                default: {
                    // Unrecognised tags are skipped; a false result returns with the fields read
                    // so far.
                    if(!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if(this.hasStart) {
            output.a(1, this.start);
        }

        if(this.hasEnd) {
            output.a(2, this.end);
        }

        for(Object range: this.ranges) {
            output.a(3, ((Span)range));
        }
    }

    @Override
    public final int e() {
        // f() runs only while the cache is negative; afterwards the stored total is returned.
        if(this.sizeCache < 0) {
            this.f();
        }

        return this.sizeCache;
    }

    @Override
    public final int f() {
        int size = 0;
        if(this.hasStart) {
            size = CodedOutputStreamMicro.b(1, this.start) + 0;
        }

        if(this.hasEnd) {
            size += CodedOutputStreamMicro.b(2, this.end);
        }

        for(Object range: this.ranges) {
            size += CodedOutputStreamMicro.b(3, ((Span)range));
        }

        this.sizeCache = size;
        return size;
    }
}
