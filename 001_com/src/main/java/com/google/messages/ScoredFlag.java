/*
 * Holds an optional float score at field 1 and an optional boolean at field 2, each with a
 * presence flag. The parse loop sets value and flag together. Writing and sizing include only
 * flagged fields, in field order, and f() stores the size that e() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ScoredFlag extends com.google.protobuf.micro.c {
    private float score;
    private boolean flag;
    private boolean hasScore;
    private boolean hasFlag;
    private int cachedSize;

    public ScoredFlag() {
        score = 0.0F;
        flag = false;
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 13 is field 1 with wire type 5 (1 × 8 + 5), a fixed 32-bit value. The int
                // from input.i() is reinterpreted as IEEE 754 float bits, not converted
                // numerically.
                case 13:
                    float scoreValue = Float.intBitsToFloat(input.i());
                    this.hasScore = true;
                    this.score = scoreValue;
                    break;
                // Tag 16 is field 2 with wire type 0 (2 × 8). A later occurrence overwrites the
                // earlier value.
                case 16:
                    boolean flagValue = input.e();
                    this.hasFlag = true;
                    this.flag = flagValue;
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
        if (this.hasScore) {
            codedOutputStreamMicro.a(1, this.score);
        }
        if (this.hasFlag) {
            codedOutputStreamMicro.a(2, this.flag);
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
     * For example, with both fields set the result is b(1, score) + b(2, flag). With neither set
     * it is 0, which is cached like any other size.
     */
    @Override
    public final int f() {
        int size = this.hasScore ? CodedOutputStreamMicro.b(1, this.score) + 0 : 0;
        if (this.hasFlag) {
            size += CodedOutputStreamMicro.b(2, this.flag);
        }
        this.cachedSize = size;
        return size;
    }
}
