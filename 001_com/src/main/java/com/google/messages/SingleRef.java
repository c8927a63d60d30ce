/*
 * A protobuf micro message holding one optional nested EntryList at field 50195462, the same field
 * number Record6 uses for its first field. It parses, writes and sizes that single field behind
 * the hasRef flag, and e caches the size from f.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SingleRef extends com.google.protobuf.micro.c {
    private boolean hasRef;
    private EntryList ref = null;
    private int cachedSize = -1;

    /**
     * Returns null when no field was parsed. There is no has accessor, so a null check is the only
     * presence test open to callers.
     */
    public final EntryList getRef() {
        return this.ref;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 401563698:
                    EntryList subBuilder = new EntryList();
                    input.a(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasRef = true;
                    this.ref = subBuilder;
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
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasRef) {
            output.a(50195462, this.ref);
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
        if (this.hasRef) {
            size = 0 + CodedOutputStreamMicro.b(50195462, this.ref);
        }
        this.cachedSize = size;
        return size;
    }
}
