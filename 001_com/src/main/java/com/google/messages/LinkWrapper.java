/*
 * Wraps a single optional LinkMessage under field number 52292110, and LabeledMessage nests this
 * wrapper as its field 3. Parsing fills the field and its flag, while writing and sizing touch it
 * only when the flag is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LinkWrapper extends com.google.protobuf.micro.c {
    // optional LinkMessage inner = 52292110;
    private boolean hasInner;
    private LinkMessage inner = null;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input)
    {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // 418336882 is 52292110 << 3 | 2, that is 418336880 + 2: the field number combined
                // with wire type 2, because the field holds an embedded message.
                case 418336882:
                    LinkMessage localLinkMessage = new LinkMessage();
                    input.a(localLinkMessage);
                    if (localLinkMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasInner = true;
                    this.inner = localLinkMessage;
                    continue;
                default:
                    if (input.b(i))
                        continue;
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException
    {
        if (this.hasInner) {
            paramCodedOutputStreamMicro.a(52292110, this.inner);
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
        if (this.hasInner) {
            // There is only one field, so the size is 0 when inner is absent and otherwise the
            // single value returned for field 52292110.
            i = 0 + CodedOutputStreamMicro.b(52292110, this.inner);
        }
        this.cachedSize = i;
        return i;
    }
}
