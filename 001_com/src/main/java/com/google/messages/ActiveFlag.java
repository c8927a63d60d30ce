/*
 * Protocol buffer message holding one optional boolean at field 1 and a flag that records whether
 * it is present. mergeFrom sets both from a stream. writeTo writes the value only when the flag is
 * set, and f() stores the encoded size in cachedSize for e() to reuse.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ActiveFlag extends MessageMicro {

    /**
     * Set to true once field 1 has been read. writeTo and f() check this flag and not the value,
     * so a parsed false is still written.
     */
    private boolean hasActive;

    private boolean active = false;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the same field writeTo writes.
                // If the field appears again, the later value overwrites the earlier one.
                case 8:
                    boolean booleanValue = input.e();
                    this.hasActive = true;
                    this.active = booleanValue;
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
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasActive) {
            output.writeBool(1, this.active);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasActive) {
            size = 0 + CodedOutputStreamMicro.computeBoolSize(1, this.active);
        }
        this.cachedSize = size;
        return size;
    }
}
