/*
 * Combines an optional nested Header2 (field 1), an optional nested Interval (field 2) and an
 * optional label string (field 3). For a nested field, parsing creates a new object, passes it to
 * input.a, and then stores it and sets its flag. Writing and sizing handle the three fields in the
 * same order and only when flagged. f() caches the size in cachedSize, and e() returns it while it
 * is non-negative.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Record extends c {
    private int cachedSize = -1;
    private Header2 info = null;
    private boolean hasInfo;
    private Interval interval = null;
    private boolean hasInterval;
    private boolean hasLabel;
    private String label = "";

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, the length-delimited form
                // used here both for the nested messages and for the string.
                case 10:
                    // A repeated field 1 replaces info with a new object rather than merging into
                    // the old one.
                    Header2 value = new Header2();
                    input.a(value);
                    if (value != null) {
                        this.hasInfo = true;
                        this.info = value;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 18:
                    Interval value2 = new Interval();
                    input.a(value2);
                    if (value2 != null) {
                        this.hasInterval = true;
                        this.interval = value2;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 26:
                    String value3 = input.f();
                    this.hasLabel = true;
                    this.label = value3;
                    continue;
                default:
                    // Tags not listed are given to input.b, and parsing returns this when it
                    // answers false.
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
        if (this.hasInfo) {
            output.a(1, this.info);
        }
        if (this.hasInterval) {
            output.a(2, this.interval);
        }
        if (this.hasLabel) {
            output.a(3, this.label);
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
        int i = 0;
        if (this.hasInfo) {
            i = 0 + CodedOutputStreamMicro.b(1, this.info);
        }
        if (this.hasInterval) {
            i += CodedOutputStreamMicro.b(2, this.interval);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.b(3, this.label);
        }
        this.cachedSize = i;
        return i;
    }
}
