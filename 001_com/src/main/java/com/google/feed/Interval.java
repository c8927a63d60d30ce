/*
 * Holds an optional int type (field 1) and two optional longs, startTime (field 2) and endTime
 * (field 3), each with a presence flag. Parsing sets a value and its flag for each recognised tag.
 * Writing emits only flagged fields in field order, and f() sums the same fields into cachedSize
 * for e() to reuse.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Interval extends c {
    private long endTime = 0;
    private long startTime = 0;
    private boolean hasEndTime;
    private boolean hasStartTime;
    private boolean hasType;
    private int type = 0;
    private int cachedSize = -1;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field << 3 | 0).
                case 8:
                    int value = input.d();
                    this.hasType = true;
                    this.type = value;
                    continue;
                case 16:
                    // The times are read with input.b() rather than input.d() and kept as long.
                    // They are written through cos.a with a long argument and sized with
                    // CodedOutputStreamMicro.c rather than d.
                    long value2 = input.b();
                    this.hasStartTime = true;
                    this.startTime = value2;
                    continue;
                case 24:
                    long value3 = input.b();
                    this.hasEndTime = true;
                    this.endTime = value3;
                    continue;
                default:
                    // Other tags go to input.b, and a false result returns this.
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro cos) throws IOException {
        if (this.hasType) {
            cos.a(1, this.type);
        }
        if (this.hasStartTime) {
            cos.a(2, this.startTime);
        }
        if (this.hasEndTime) {
            cos.a(3, this.endTime);
        }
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
        int size = 0;
        if (this.hasType) {
            size = 0 + CodedOutputStreamMicro.d(1, this.type);
        }
        if (this.hasStartTime) {
            size += CodedOutputStreamMicro.c(2, this.startTime);
        }
        if (this.hasEndTime) {
            size += CodedOutputStreamMicro.c(3, this.endTime);
        }
        this.cachedSize = size;
        return size;
    }
}
