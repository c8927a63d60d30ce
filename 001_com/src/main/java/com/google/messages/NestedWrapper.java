/*
 * Wraps a single optional nested message under the high field number 55419609: mergeFrom stores it
 * and sets hasNested, writeTo emits it only when that flag is set, and f() computes and caches the
 * encoded size that e() returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedWrapper extends MessageMicro {
    private int cachedSize;
    private boolean hasNested;
    private SyncRequest nested;

    /**
     * cachedSize starts at -1 so that the first e() call computes the size through f().
     */
    public NestedWrapper() {
        this.nested = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // field 55419609, length-delimited
                case 443356874: {
                    SyncRequest syncRequest = new SyncRequest();
                    input.a(syncRequest);
                    if (syncRequest == null)
                        throw new NullPointerException();
                    this.hasNested = true;
                    this.nested = syncRequest;
                    continue;
                }
                default:
                    // Every other tag is passed to input.b; a false result ends the merge.
                    if (!input.b(i))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        if (this.hasNested)
            codedOutputStreamMicro.a(55419609, this.nested);
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasNested)
            i = 0 + CodedOutputStreamMicro.b(55419609, this.nested);
        this.cachedSize = i;
        return i;
    }
}
