/*
 * Holds two optional booleans (fields 1 and 2) and an int count (field 3), all varint fields with
 * tags 8, 16 and 24. a(b) sets each value with its has-flag, the writer emits only flagged fields
 * in field order, and f() sums the same fields into cachedSize, which e() returns once computed.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Options extends c {
    private boolean enabled = false;
    private boolean hasEnabled;
    private boolean visible = false;
    private boolean hasVisible;
    private int count = 0;
    private boolean hasCount;
    private int cachedSize;

    public Options() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    boolean enabled = input.e();
                    this.hasEnabled = true;
                    this.enabled = enabled;
                    break;
                // 16 is 2 << 3 | 0: field 2 with the varint wire type.
                case 16:
                    boolean visible = input.e();
                    this.hasVisible = true;
                    this.visible = visible;
                    break;
                case 24:
                    int count = input.d();
                    this.hasCount = true;
                    this.count = count;
                    break;
                default:
                    // A true result from input.b(tag) keeps the loop reading tags; false returns
                    // the message with whatever fields were set before.
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasEnabled) {
            output.a(1, this.enabled);
        }
        if (this.hasVisible) {
            output.a(2, this.visible);
        }
        if (this.hasCount) {
            output.a(3, this.count);
        }
    }

    /**
     * cachedSize starts at -1 from the constructor, so the first call runs f(); later calls return
     * the stored sum without recomputing.
     */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // With no field set the size is 0, and the writer then emits no bytes.
        int size = 0;
        if (this.hasEnabled) {
            size = 0 + CodedOutputStreamMicro.b(1, this.enabled);
        }
        if (this.hasVisible) {
            size += CodedOutputStreamMicro.b(2, this.visible);
        }
        if (this.hasCount) {
            size += CodedOutputStreamMicro.d(3, this.count);
        }
        this.cachedSize = size;
        return size;
    }
}
