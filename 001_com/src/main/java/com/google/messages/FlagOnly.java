package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Message holding a single optional boolean, stored as field 999.
 */
public final class FlagOnly extends com.google.protobuf.micro.c {
    private boolean hasEnabled;
    private boolean enabled = false;
    private int cachedSize = -1;

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int type = input.a();
            switch (type) {
                case 0:
                    return this;
                // 7992 is (999 << 3) | 0, field 999 as a varint, which matches the number used in
                // the writer. The tag takes two varint bytes because 128 <= 7992 < 16384.
                case 7992:
                    boolean value = input.e();
                    this.hasEnabled = true;
                    this.enabled = value;
                    break;
                default:
                    if (input.b(type)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    // Writes the fields that are set.
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // An explicit false is written, because only hasEnabled is checked.
        if (this.hasEnabled) {
            output.a(999, this.enabled);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasEnabled) {
            size = CodedOutputStreamMicro.b(999, this.enabled) + 0;
        }
        this.cachedSize = size;
        return size;
    }
}
