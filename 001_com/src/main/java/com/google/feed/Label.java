/*
 * Parses and writes a name/value pair of optional strings, with name as field 1 and value as field
 * 2, and tracks presence with has-flags. Only present fields are written and counted. f() stores
 * its total in cachedSize, and e() returns that value without recomputing once it is non-negative.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Label extends c {
    private int cachedSize = -1;
    private boolean hasName;
    private boolean hasValue;
    private String name = "";
    private String value = "";

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // 10 is field 1 and 18 is field 2, both with wire type 2 (field << 3 | 2) as used
                // for strings.
                case 10:
                    // The local named value shadows the field value, so the field has to be
                    // assigned through this.
                    String value = input.f();
                    this.hasName = true;
                    this.name = value;
                    continue;
                case 18:
                    String value2 = input.f();
                    this.hasValue = true;
                    this.value = value2;
                    continue;
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro cos) throws IOException {
        if (this.hasName) {
            cos.a(1, this.name);
        }
        if (this.hasValue) {
            cos.a(2, this.value);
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
        if (this.hasName) {
            size = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.b(2, this.value);
        }
        this.cachedSize = size;
        return size;
    }
}
