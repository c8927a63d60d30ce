/*
 * Holds two optional booleans at fields 1 and 3 and an optional int at field 2, each with its own
 * presence flag. Parsing assigns value and flag together. Writing and sizing emit only flagged
 * fields in the order 1, 2, 3. f() stores the total, and e() reuses it whenever cachedSize is no
 * longer negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class StatusFlags extends com.google.protobuf.micro.c {
    private boolean firstFlag;
    private boolean hasValue;
    private int value;
    private boolean hasFirstFlag;
    private boolean hasSecondFlag;
    private boolean secondFlag;
    private int cachedSize;

    public StatusFlags() {
        this.firstFlag = false;
        this.value = 0;
        this.secondFlag = false;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 are fields 1, 2 and 3, all wire type 0 (field × 8). Unmatched
                // keys fall to input.b in the default case.
                case 8:
                    boolean firstFlagValue = input.e();
                    this.hasFirstFlag = true;
                    this.firstFlag = firstFlagValue;
                    break;
                // The int field is read with input.h, written with c and sized with f, the same
                // trio OptionedMessage uses for its field 11. These three must be changed as a
                // set.
                case 16:
                    int number = input.h();
                    this.hasValue = true;
                    this.value = number;
                    break;
                case 24:
                    boolean secondFlagValue = input.e();
                    this.hasSecondFlag = true;
                    this.secondFlag = secondFlagValue;
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasFirstFlag) {
            codedOutputStreamMicro.a(1, this.firstFlag);
        }
        if (this.hasValue) {
            codedOutputStreamMicro.c(2, this.value);
        }
        if (this.hasSecondFlag) {
            codedOutputStreamMicro.a(3, this.secondFlag);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * For example, with only the int set the result is f(2, value); with all three set it is b(1,
     * firstFlag) + f(2, value) + b(3, secondFlag).
     */
    @Override
    public final int f() {
        int size = this.hasFirstFlag ? CodedOutputStreamMicro.b(1, this.firstFlag) + 0 : 0;
        if (this.hasValue) {
            size += CodedOutputStreamMicro.f(2, this.value);
        }
        if (this.hasSecondFlag) {
            size += CodedOutputStreamMicro.b(3, this.secondFlag);
        }
        this.cachedSize = size;
        return size;
    }
}
