/*
 * A protobuf micro message with one optional boolean at field 1. hasValue records whether the
 * field was read, so an explicit false is still written and counted, while an unset field is not.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class FlagMessage5 extends com.google.protobuf.micro.c {
    private boolean hasValue;
    private boolean value = false;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.value = input.e();
                    this.hasValue = true;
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
        if (this.hasValue) {
            output.a(1, this.value);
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
        // When hasValue is false the size stays 0, matching a(output), which then makes no call.
        int size = 0;
        if (this.hasValue) {
            size = 0 + CodedOutputStreamMicro.b(1, this.value);
        }
        this.cachedSize = size;
        return size;
    }
}
