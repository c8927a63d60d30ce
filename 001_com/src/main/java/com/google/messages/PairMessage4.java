/*
 * Pairs two optional nested messages, an ItemList3 as field 1 and a RootMessage as field 2.
 * mergeFrom sets each field together with its has-flag, writeTo emits the flagged ones in the
 * order 1 then 2, and f() computes the encoded size that e() caches in cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PairMessage4 extends MessageMicro {
    private int cachedSize;
    private ItemList3 first;
    private boolean hasFirst;
    private boolean hasSecond;
    private RootMessage second;

    public PairMessage4() {
        this.first = null;
        this.second = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            // Tag 10 is field 1 and tag 18 is field 2, both wire type 2 (1 * 8 + 2 and 2 * 8 + 2);
            // tag 0 ends the input.
            switch (i) {
                case 0:
                    return this;
                case 10: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasFirst = true;
                    this.first = itemList3;
                    continue;
                }
                case 18: {
                    RootMessage rootMessage = new RootMessage();
                    input.a(rootMessage);
                    if (rootMessage == null)
                        throw new NullPointerException();
                    this.hasSecond = true;
                    this.second = rootMessage;
                    continue;
                }
                default:
                    if (!input.b(i))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        // An unset field is skipped entirely, so a message with no merged fields encodes to zero
        // bytes, the same 0 that f() returns.
        if (this.hasFirst)
            codedOutputStreamMicro.a(1, this.first);
        if (this.hasSecond)
            codedOutputStreamMicro.a(2, this.second);
    }

    @Override
    public final int e() {
        // cachedSize stays -1 until f() first runs.
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasFirst)
            i = 0 + CodedOutputStreamMicro.b(1, this.first);
        if (this.hasSecond)
            i += CodedOutputStreamMicro.b(2, this.second);
        this.cachedSize = i;
        return i;
    }
}
