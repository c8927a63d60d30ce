/*
 * Holds one optional PlaceIconMessage under field number 57667834. a() builds it from matching
 * input, and the writer emits it only when hasPayload is set. f() computes and stores the size,
 * and e() reuses it through cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PayloadExtension extends com.google.protobuf.micro.c {

    // optional PlaceIconMessage payload = 57667834;
    private boolean hasPayload;
    private PlaceIconMessage payload = null;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // 461342674 = 57667834 << 3 | 2 (461342672 + 2): the field number combined with
                // wire type 2 for an embedded message.
                case 461342674:
                    PlaceIconMessage localPlaceIconMessage = new PlaceIconMessage();
                    input.a(localPlaceIconMessage);
                    if (localPlaceIconMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    this.payload = localPlaceIconMessage;
                    continue;
                // Any other nonzero tag goes to input.b. A true result continues the loop, and
                // false stops it and returns this with whatever was parsed so far.
                default:
                    if (input.b(i))
                        continue;
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException {
        if (this.hasPayload) {
            paramCodedOutputStreamMicro.a(57667834, this.payload);
        }
    }

    @Override
    public final int e() {
        int i = this.cachedSize;
        if (i < 0) {
            i = f();
        }
        return i;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasPayload) {
            i = 0 + CodedOutputStreamMicro.b(57667834, this.payload);
        }
        this.cachedSize = i;
        return i;
    }
}
