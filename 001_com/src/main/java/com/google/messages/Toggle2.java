/*
 * Carries a single optional boolean under field 1; mergeFrom reads it, f() sizes it, and writeTo
 * writes it only when hasEnabled is set. The class has no getters, so the flag is used only
 * through these methods.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Toggle2 extends MessageMicro {
    private boolean enabled = false;
    private boolean hasEnabled;
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            // Tag 8 is field 1 with wire type 0 (1*8+0), the varint form that a boolean uses.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = input.e();
                    this.hasEnabled = true;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final int e() {
        if (this.memoizedSize < 0) {
            f();
        }
        return this.memoizedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        // With hasEnabled false the size is 0 and nothing is written, so an unset flag and an
        // explicit false value are encoded differently.
        if (this.hasEnabled) {
            i = CodedOutputStreamMicro.computeBoolSize(1, this.enabled) + 0;
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasEnabled) {
            codedOutputStreamMicro.writeBool(1, this.enabled);
        }
    }
}
