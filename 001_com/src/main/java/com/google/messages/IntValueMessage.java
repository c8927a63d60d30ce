/*
 * Wraps one optional int as protobuf field 1 (tag 8, varint wire type). It stores the value on
 * parse, writes it only when present, and caches its encoded size through f() for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class IntValueMessage extends com.google.protobuf.micro.c {
    private boolean hasValue;
    private int value = 0;
    /**
     * -1 marks the size as not yet computed, which makes e() call f().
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
                case 8: {
                    // A second tag 8 overwrites the first value, so the last one wins; hasValue
                    // stays true from the first occurrence on.
                    int read = input.h();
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
            output.c(1, this.value);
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
            size = CodedOutputStreamMicro.f(1, this.value) + 0;
        }

        this.cachedSize = size;
        return size;
    }
}
