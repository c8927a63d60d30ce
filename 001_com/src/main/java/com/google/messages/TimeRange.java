/*
 * Holds two optional ints and two optional longs as fields 1 to 4, and converts them to and from
 * protobuf wire format. getStartTime and getEndTime expose the two longs. mergeFrom stores each
 * value with its has-flag, writeTo writes only flagged fields in ascending order, and f adds up
 * the same fields into cachedSize for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimeRange extends MessageMicro {
    private boolean hasKind;
    private int kind = 0;

    private boolean hasLevel;
    private int level = 0;

    private boolean hasStartTime;
    private long startTime = 0;

    private boolean hasEndTime;
    private long endTime = 0;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tags 8, 16, 24 and 32 are fields 1 to 4 times 8 with wire type 0, so all four
                // values are varints. A repeat overwrites the earlier value.
                case 8:
                    this.kind = input.d();
                    this.hasKind = true;
                    continue;
                case 16:
                    this.level = input.d();
                    this.hasLevel = true;
                    continue;
                case 24:
                    this.startTime = input.c();
                    this.hasStartTime = true;
                    continue;
                case 32:
                    this.endTime = input.c();
                    this.hasEndTime = true;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasKind) {
            codedOutputStreamMicro.a(1, this.kind);
        }
        if (this.hasLevel) {
            codedOutputStreamMicro.a(2, this.level);
        }
        if (this.hasStartTime) {
            codedOutputStreamMicro.b(3, this.startTime);
        }
        if (this.hasEndTime) {
            codedOutputStreamMicro.b(4, this.endTime);
        }
    }

    /**
     * Returns 0 when field 3 was not present. hasStartTime has no getter, so an absent value and
     * an explicit 0 look the same.
     */
    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Behaves like getStartTime, for field 4.
     */
    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Adds a term only for flagged fields, in the same order writeTo writes them.
        int size = this.hasKind ? CodedOutputStreamMicro.d(1, this.kind) + 0 : 0;
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.d(2, this.level);
        }
        if (this.hasStartTime) {
            size += CodedOutputStreamMicro.d(3, this.startTime);
        }
        if (this.hasEndTime) {
            size += CodedOutputStreamMicro.d(4, this.endTime);
        }
        this.cachedSize = size;
        return size;
    }
}
