/*
 * Wraps one optional string as field 1. Parsing stores it and sets valueSet, the writer and f()
 * both depend on that flag, and f() caches its result for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TextMessage3 extends com.google.protobuf.micro.c {
    /**
     * True only after a field-1 string has been parsed. The writer and size depend on this flag,
     * not on whether the value is empty.
     */
    private boolean valueSet;
    private String value;
    private int cachedSize;

    public TextMessage3() {
        super();
        this.value = "";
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
                // Tag 10 is field 1 with wire type 2. A later field 1 overwrites the stored
                // string.
                case 10: {
                    this.valueSet = true;
                    this.value = input.f();
                    continue;
                }
            }
        }
        return this;
    }

    /**
     * Returns "" when no field 1 was parsed; isValueSet() distinguishes that from a parsed empty
     * string.
     */
    public final String getValue() {
        return this.value;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.valueSet) {
            codedOutputStreamMicro.a(1, this.value);
        }
    }

    public final boolean isValueSet() {
        return this.valueSet;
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
        // Stays 0 unless valueSet is true, matching the writer, which emits nothing in that case.
        int computeStringSize = 0;
        if (this.valueSet) {
            computeStringSize = 0 + CodedOutputStreamMicro.b(1, this.value);
        }
        return this.cachedSize = computeStringSize;
    }
}
