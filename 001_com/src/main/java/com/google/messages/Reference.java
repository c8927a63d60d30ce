/*
 * A protobuf micro message with three optional nested fields: a Label2 at 52047593, a NameValue at
 * 52047597 and a TextLabel at 60487319. The first two share their field numbers and key values
 * with the two fields of BatchItem. Each field is parsed, written and sized only through its flag,
 * and accessors exist for the Label2 and TextLabel fields only.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Reference extends com.google.protobuf.micro.c {
    private boolean hasRef;
    private Label2 ref = null;
    private boolean hasSecond;
    private NameValue second = null;
    private boolean hasThird;
    private TextLabel third = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 416380746:
                    Label2 subBuilder = new Label2();
                    input.a(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasRef = true;
                    this.ref = subBuilder;
                    continue;
                case 416380778:
                    NameValue subBuilder2 = new NameValue();
                    input.a(subBuilder2);
                    if (subBuilder2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = subBuilder2;
                    continue;
                case 483898554:
                    TextLabel subBuilder3 = new TextLabel();
                    input.a(subBuilder3);
                    if (subBuilder3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = subBuilder3;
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
        if (this.hasRef) {
            output.a(52047593, this.ref);
        }
        if (this.hasSecond) {
            output.a(52047597, this.second);
        }
        if (this.hasThird) {
            output.a(60487319, this.third);
        }
    }

    public final boolean hasRef() {
        return this.hasRef;
    }

    /**
     * Null unless hasRef() is true, because the parser assigns ref and its flag together.
     */
    public final Label2 getRef() {
        return this.ref;
    }

    public final boolean hasThird() {
        return this.hasThird;
    }

    /**
     * Null unless hasThird() is true.
     */
    public final TextLabel getThird() {
        return this.third;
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
        // Sums up to three terms in the same order as a(output), and is 0 when nothing is set. The
        // total replaces cachedSize, which e then returns until f runs again.
        int size = 0;
        if (this.hasRef) {
            size = 0 + CodedOutputStreamMicro.b(52047593, this.ref);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(52047597, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.b(60487319, this.third);
        }
        this.cachedSize = size;
        return size;
    }
}
