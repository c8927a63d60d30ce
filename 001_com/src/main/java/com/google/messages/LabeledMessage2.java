/*
 * A protobuf micro message that pairs an optional nested TitledEntry at field 1 with an optional
 * String at field 2. The string starts as the empty string with hasSecond false. Only the flag,
 * not the string's content, decides whether it is written or counted in the size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LabeledMessage2 extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private TitledEntry first = null;
    private boolean hasSecond;
    private String second = "";
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    TitledEntry subBuilder = new TitledEntry();
                    input.a(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = subBuilder;
                    continue;
                case 18:
                    this.second = input.f();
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
            output.a(1, this.first);
        }
        if (this.hasSecond) {
            output.a(2, this.second);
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
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }
        this.cachedSize = size;
        return size;
    }
}
