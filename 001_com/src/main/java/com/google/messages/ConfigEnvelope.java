/*
 * Wraps one optional Settings3 under field number 53272665. a(input) fills it, and
 * a(CodedOutputStreamMicro) hands it with that number to the stream only while hasPayload is set.
 * f() sizes the same field under the same condition and stores the result, which e() then reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ConfigEnvelope extends com.google.protobuf.micro.c {
    private boolean hasPayload;
    private Settings3 payload;
    /**
     * Starts at -1 so that the first e() call runs f(). Any non-negative value is returned by e()
     * without being recomputed.
     */
    private int cachedSize;

    public ConfigEnvelope() {
        payload = null;
        cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // tag of field 53272665, length-delimited
                case 426181322: {
                    Settings3 settings3 = new Settings3();
                    input.a(settings3);
                    if (settings3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    // If the field appears more than once, the later Settings3 replaces the
                    // earlier one instead of being merged into it.
                    this.payload = settings3;
                    continue;
                }
                default:
                    // Values that match no case are passed to input.b(i). The loop continues on
                    // true, and on false it leaves the switch and returns this, the same as a 0
                    // value does.
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasPayload) {
            codedOutputStreamMicro.a(53272665, this.payload);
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
        int i = 0;
        if (this.hasPayload) {
            i = CodedOutputStreamMicro.b(53272665, this.payload);
        }
        this.cachedSize = i;
        return i;
    }
}
