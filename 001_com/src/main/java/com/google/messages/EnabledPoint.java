/*
 * Holds an optional boolean (field 1) and an optional nested RootMessage (field 2) in
 * protobuf-micro wire form. a(input) fills the fields and their has-flags from a stream, and
 * a(output) writes back only the flagged fields. e() and f() give the byte count of that same
 * output, cached in cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class EnabledPoint extends com.google.protobuf.micro.c {
    private boolean hasEnabled;
    private boolean enabled = false;
    private boolean hasPoint;
    private RootMessage point = null;
    /**
     * -1 marks the size as not yet computed, and e() treats any negative value that way.
     */
    private int cachedSize = -1;

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int type = input.a();
            switch (type) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0), read as a boolean.
                case 8:
                    boolean value = input.e();
                    this.hasEnabled = true;
                    this.enabled = value;
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2), and a fresh RootMessage
                // receives the nested bytes.
                case 18:
                    RootMessage value2 = new RootMessage();
                    input.a(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasPoint = true;
                        this.point = value2;
                        break;
                    }
                // Any other tag goes to b(); a false result stops parsing and returns the fields
                // read so far.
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
        if (this.hasEnabled) {
            output.a(1, this.enabled);
        }
        if (this.hasPoint) {
            output.a(2, this.point);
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
            size = CodedOutputStreamMicro.b(1, this.enabled) + 0;
        }
        if (this.hasPoint) {
            size += CodedOutputStreamMicro.b(2, this.point);
        }
        this.cachedSize = size;
        return size;
    }
}
