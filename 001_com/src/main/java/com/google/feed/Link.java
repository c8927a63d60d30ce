/*
 * Holds an optional url string (field 1) and an optional label string (field 201), each with a
 * presence flag. Parsing fills them from tags, writing emits the present ones with url first, and
 * f() totals their encoded sizes into cachedSize, which e() reuses.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Link extends c {
    private int cachedSize = -1;
    private boolean hasLabel;
    private boolean hasUrl;
    private String label = "";
    private String url = "";

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // 10 is field 1 with wire type 2; 1610 below is field 201 with the same wire type
                // (201 << 3 | 2).
                case 10:
                    String value = input.f();
                    this.hasUrl = true;
                    this.url = value;
                    continue;
                case 1610:
                    String value2 = input.f();
                    this.hasLabel = true;
                    this.label = value2;
                    continue;
                default:
                    // Any other tag, such as one for field 2, is handed to input.b; a false result
                    // stops parsing.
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
        if (this.hasUrl) {
            output.a(1, this.url);
        }
        if (this.hasLabel) {
            output.a(201, this.label);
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
        // Starts from 0, so a Link with neither string present has size 0.
        if (this.hasUrl) {
            size = 0 + CodedOutputStreamMicro.b(1, this.url);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.b(201, this.label);
        }
        this.cachedSize = size;
        return size;
    }
}
