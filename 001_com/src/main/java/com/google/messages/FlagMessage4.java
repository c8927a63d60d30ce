/*
 * Wraps one optional boolean as protobuf field 1. It reads the boolean on tag 8 (field 1, varint),
 * writes it only when present, and caches its encoded size through f() for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class FlagMessage4 extends com.google.protobuf.micro.c {
    private boolean hasFlag;
    private boolean flag = false;
    /**
     * -1 until f() first runs; e() uses the negative value to know that it must compute the size.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                // A repeated tag 8 overwrites the earlier value. hasFlag stays true even when the
                // value is false, so a false value is still written and counted.
                case 8: {
                    boolean value = input.e();
                    this.hasFlag = true;
                    this.flag = value;
                    break;
                }
                default: {
                    if(!input.b(tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasFlag) {
            output.a(1, this.flag);
        }
    }

    @Override
    public final int e() {
        if(this.cachedSize < 0) {
            this.f();
        }

        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if(this.hasFlag) {
            size = CodedOutputStreamMicro.b(1, this.flag) + 0;
        }

        this.cachedSize = size;
        return size;
    }
}
