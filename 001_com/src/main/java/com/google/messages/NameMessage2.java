/*
 * Wraps one optional string as field 1. Parsing stores it and sets hasName, the writer emits it
 * only when hasName is set, and f() sizes the same field and caches the result for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NameMessage2 extends com.google.protobuf.micro.c {
    private boolean hasName;
    private String name;
    private int cachedSize;

    public NameMessage2() {
        super();
        this.name = "";
        this.cachedSize = -1;
    }

    // Reads fields until the end of input or a field that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(final com.google.protobuf.micro.b input) {
        int tag;
        while ((tag = input.a()) != 0) {
            switch (tag) {
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. A repeated field 1 overwrites the earlier
                // name.
                case 10: {
                    this.hasName = true;
                    this.name = input.f();
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.a(1, this.name);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            this.f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        // Stays 0 unless hasName is set, so an unparsed message, whose name is the "" default,
        // sizes and writes nothing.
        int computeStringSize = 0;
        if (this.hasName) {
            computeStringSize = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        return this.cachedSize = computeStringSize;
    }
}
