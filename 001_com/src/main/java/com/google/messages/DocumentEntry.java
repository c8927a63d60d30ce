/*
 * Wraps one optional string value as field 1. The value is emitted by a(...) and counted by f()
 * only when hasValue is set, and the parser sets both the flag and the value from tag 10. e()
 * returns the count from the last f() call, computing it once when it is still -1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class DocumentEntry extends c {
    private boolean hasValue;
    private String value;
    private int cachedSize;

    public DocumentEntry() {
        // An unset value reads as the empty string while hasValue stays false, so getValue() alone
        // can't tell an absent field from one parsed as empty.
        this.value = "";
        this.cachedSize = -1;
    }

    public final String getValue() {
        return this.value;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasValue) {
            output.a(1, this.value);
        }
    }

    /** returns the cached size, computing it when not yet known */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /** computes and caches the serialized size */
    @Override
    public final int f() {
        int size = 0;
        if (this.hasValue) {
            size = 0 + CodedOutputStreamMicro.b(1, this.value);
        }
        this.cachedSize = size;
        return size;
    }

    /** parses input to rebuild a message */
    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2. A repeated occurrence overwrites the earlier
                // value.
                case 10:
                    String valueRead = input.f();
                    this.hasValue = true;
                    this.value = valueRead;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
