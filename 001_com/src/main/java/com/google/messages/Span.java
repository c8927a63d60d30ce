/*
 * Holds an optional start and end, each an ItemList3 with its own has-flag, as fields 1 and 2.
 * mergeFrom fills them from tags 10 and 18, and writeTo emits the present ones in order. f() sums
 * their sizes into sizeCache, which e() reuses once it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Span extends MessageMicro {
    private boolean hasStart;
    private ItemList3 start;
    private boolean hasEnd;
    private ItemList3 end;
    /**
     * -1 until f() first runs.
     */
    private int sizeCache;

    public Span() {
        this.start = null;
        this.end = null;
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // 10 and 18 are fields 1 and 2 with wire type 2 under protobuf's (field << 3) |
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
                    // A second field 1 replaces the first, so the last occurrence wins.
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
                default: {
                    // Unknown tags are skipped; a false result ends the merge.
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
    }

    @Override
    public final int e() {
        // f() runs only while the cache is negative.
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

        this.sizeCache = size;
        return size;
    }
}
