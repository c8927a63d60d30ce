/*
 * A protobuf micro message with two optional nested fields: a Label2 under field 52047593 and a
 * NameValue under field 52047597, each paired with a presence flag. Parsing sets a field together
 * with its flag. a(output) and f skip any field whose flag is false, and e caches the size that f
 * computes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class BatchItem extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private Label2 first = null;
    private boolean hasSecond;
    private NameValue second = null;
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
                    this.hasFirst = true;
                    this.first = subBuilder;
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
            output.a(52047593, this.first);
        }
        if (this.hasSecond) {
            output.a(52047597, this.second);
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
        // Terms are added in the same order, first then second, as a(output) emits them, and an
        // absent field adds nothing.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.b(52047593, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(52047597, this.second);
        }
        this.cachedSize = size;
        return size;
    }
}
