/*
 * Reads and writes an optional int version (field 1) and three optional strings: source (field 3),
 * target (field 4) and checksum (field 201). Parsing sets a has-flag for each field it finds. Only
 * flagged fields are written, in ascending field order, and only they count toward the size that
 * f() caches and e() reuses.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Header2 extends c {
    private int cachedSize = -1;
    private String checksum = "";
    private boolean hasChecksum;
    private boolean hasSource;
    private boolean hasTarget;
    private boolean hasVersion;
    private String source = "";
    private String target = "";
    private int version = 0;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // 8 is field 1 with wire type 0; 26 and 34 below are fields 3 and 4 with wire type
                // 2.
                case 8:
                    int value = input.d();
                    this.hasVersion = true;
                    this.version = value;
                    continue;
                case 26:
                    String value2 = input.f();
                    this.hasSource = true;
                    this.source = value2;
                    continue;
                case 34:
                    String value3 = input.f();
                    this.hasTarget = true;
                    this.target = value3;
                    continue;
                // 1610 is field 201 with wire type 2 (201 << 3 | 2 = 1610), matching the 201 used
                // when writing and sizing the checksum.
                case 1610:
                    String value4 = input.f();
                    this.hasChecksum = true;
                    this.checksum = value4;
                    continue;
                default:
                    // Tags not listed above, including any for field 2, fall through to input.b; a
                    // false result ends the loop and returns this.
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
        if (this.hasVersion) {
            output.a(1, this.version);
        }
        if (this.hasSource) {
            output.a(3, this.source);
        }
        if (this.hasTarget) {
            output.a(4, this.target);
        }
        if (this.hasChecksum) {
            output.a(201, this.checksum);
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
        // Begins at 0, so a message with no flags set has size 0; each present field adds its
        // encoded size under the same number the writer uses.
        int i = 0;
        if (this.hasVersion) {
            i = 0 + CodedOutputStreamMicro.d(1, this.version);
        }
        if (this.hasSource) {
            i += CodedOutputStreamMicro.b(3, this.source);
        }
        if (this.hasTarget) {
            i += CodedOutputStreamMicro.b(4, this.target);
        }
        if (this.hasChecksum) {
            i += CodedOutputStreamMicro.b(201, this.checksum);
        }
        this.cachedSize = i;
        return i;
    }
}
