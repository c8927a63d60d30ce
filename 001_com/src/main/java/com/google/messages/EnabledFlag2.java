/*
 * Carries one optional boolean as field 1 and converts it to and from protobuf wire format.
 * hasEnabled decides whether writeTo and f include it at all.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EnabledFlag2 extends MessageMicro {
    private boolean hasEnabled;
    private boolean enabled = false;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0. A false value read here
                // still sets hasEnabled, so it is written back out.
                case 8:
                    this.enabled = input.e();
                    this.hasEnabled = true;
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
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasEnabled) {
            codedOutputStreamMicro.writeBool(1, this.enabled);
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
        // The size is 0 when the flag was never set, so an empty message encodes to zero bytes.
        int size = this.hasEnabled ? CodedOutputStreamMicro.computeBoolSize(1, this.enabled) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
