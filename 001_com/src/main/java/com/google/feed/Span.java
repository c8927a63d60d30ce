/*
 * Holds an optional key string (field 2) and two optional ints, start (field 3) and end (field 4),
 * each with a presence flag; no field 1 is handled. Parsing sets values and flags by tag, writing
 * emits only flagged fields in field order, and f() sums the same entries into cachedSize for e()
 * to reuse.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Span extends c {
    private int cachedSize = -1;
    private int end = 0;
    private boolean hasEnd;
    private boolean hasKey;
    private boolean hasStart;
    private String key = "";
    private int start = 0;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // 18 is field 2 with wire type 2; 24 and 32 below are fields 3 and 4 with wire
                // type 0.
                case 18:
                    String value = input.f();
                    this.hasKey = true;
                    this.key = value;
                    continue;
                case 24:
                    // Unlike the other int fields in these messages, which are read with
                    // input.d(), start and end are read with input.h(). They are written with
                    // output.c and sized with CodedOutputStreamMicro.f, and these three calls are
                    // used together for both fields.
                    int value2 = input.h();
                    this.hasStart = true;
                    this.start = value2;
                    continue;
                case 32:
                    int value3 = input.h();
                    this.hasEnd = true;
                    this.end = value3;
                    continue;
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Returns "" when no key was parsed, since key starts empty.
     */
    public final String getKey() {
        return this.key;
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasKey) {
            output.a(2, this.key);
        }
        if (this.hasStart) {
            output.c(3, this.start);
        }
        if (this.hasEnd) {
            output.c(4, this.end);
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
        if (this.hasKey) {
            size = 0 + CodedOutputStreamMicro.b(2, this.key);
        }
        if (this.hasStart) {
            size += CodedOutputStreamMicro.f(3, this.start);
        }
        if (this.hasEnd) {
            size += CodedOutputStreamMicro.f(4, this.end);
        }
        this.cachedSize = size;
        return size;
    }
}
