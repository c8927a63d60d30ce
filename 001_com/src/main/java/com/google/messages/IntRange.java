/*
 * A protobuf micro message with two optional int fields, numbers 1 and 2. Each has its own
 * presence flag, so a stored 0 can be told apart from an absent value. The two fields are parsed,
 * written and sized independently of each other.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class IntRange extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private int firstValue = 0;
    private boolean hasSecond;
    private int secondValue = 0;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.firstValue = input.h();
                    this.hasFirst = true;
                    continue;
                case 16:
                    this.secondValue = input.h();
                    this.hasSecond = true;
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
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {
            output.c(1, this.firstValue);
        }
        if (this.hasSecond) {
            output.c(2, this.secondValue);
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
        // Each flag adds one term here exactly when a(output) makes a call for that field. Present
        // fields count, including a value of 0, and absent ones add nothing.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.f(1, this.firstValue);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.f(2, this.secondValue);
        }
        this.cachedSize = size;
        return size;
    }
}
