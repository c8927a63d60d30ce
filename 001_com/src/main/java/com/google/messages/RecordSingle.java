/*
 * Wraps one optional Envelope3 at field 58057493. mergeFrom stores it when its tag appears,
 * writeTo emits it only if present, and f() computes its size, which e() caches.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordSingle extends MessageMicro {
    private boolean hasSingle;
    private Envelope3 single = null;
    /**
     * -1 until f() runs; e() calls f() only while the value is negative.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 464459946 = 58057493 << 3 | 2, the length-delimited tag for the field that
                // writeTo and f() use; a repeat replaces the earlier value.
                case 464459946:
                    Envelope3 newSingle = new Envelope3();
                    input.readMessage(newSingle);
                    if (newSingle == null) {
                        throw new NullPointerException();
                    }
                    this.hasSingle = true;
                    this.single = newSingle;
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasSingle) {
            output.a(58057493, this.single);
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
        if (this.hasSingle) {
            size = 0 + CodedOutputStreamMicro.b(58057493, this.single);
        }
        // With the field absent, the size stays 0 and writeTo writes nothing.
        this.cachedSize = size;
        return size;
    }
}
