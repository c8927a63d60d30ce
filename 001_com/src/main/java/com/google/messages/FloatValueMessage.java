/*
 * Wraps one optional float as protobuf field 1. It reads the float in a(input), writes it in
 * a(output) only when hasValue is set, and caches its encoded size through f() for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class FloatValueMessage extends com.google.protobuf.micro.c {
    private boolean hasValue;
    /**
     * 0f is only the starting value; hasValue, not the value, decides whether the field is
     * written.
     */
    private float value = 0f;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                // Tag 13 is field 1 with wire type 5, the 32-bit fixed form. The int returned by
                // input.i() is therefore turned into a float with Float.intBitsToFloat, which
                // reinterprets its bits rather than converting it numerically.
                case 13: {
                    float read = Float.intBitsToFloat(input.i());
                    this.hasValue = true;
                    this.value = read;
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
        if(this.hasValue) {
            output.a(1, this.value);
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
        if(this.hasValue) {
            size = CodedOutputStreamMicro.b(1, this.value) + 0;
        }

        this.cachedSize = size;
        return size;
    }
}
