/*
 * Reads and writes two optional integers, width as field 1 and height as field 2, each with a flag
 * recording whether it was present. Only flagged fields are written or counted in the size, and
 * e() caches the size that f() computes.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Dimensions extends c {
    private int cachedSize = -1;
    private int height = 0;
    private boolean hasHeight;
    private boolean hasWidth;
    private int width = 0;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), and tag 16 is field 2 in the
                // same way; a repeated field overwrites the earlier value.
                case 8:
                    int value = input.d();
                    this.hasWidth = true;
                    this.width = value;
                    continue;
                case 16:
                    int value2 = input.d();
                    this.hasHeight = true;
                    this.height = value2;
                    continue;
                default:
                    // Unmatched tags go to input.b, and parsing stops when it returns false.
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasWidth) {
            output.a(1, this.width);
        }
        if (this.hasHeight) {
            output.a(2, this.height);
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
        // Stays 0 when neither flag is set, so an empty message has size 0.
        int size = 0;
        if (this.hasWidth) {
            size = 0 + CodedOutputStreamMicro.d(1, this.width);
        }
        if (this.hasHeight) {
            size += CodedOutputStreamMicro.d(2, this.height);
        }
        this.cachedSize = size;
        return size;
    }
}
