/*
 * A protobuf micro message with two optional nested fields, a ConfigInfo at field 1 and a Creative
 * at field 2. Both can be set from outside through chained setters. Parsing routes through the
 * same setters, so each value and its flag are updated together.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PairMessage3 extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private ConfigInfo first = null;
    private boolean hasSecond;
    private Creative second = null;
    private int cachedSize = -1;

    /**
     * Throws NullPointerException on null and leaves the current value and flag untouched;
     * otherwise it marks the field present. cachedSize is not cleared, so e may report the size
     * from before the call.
     */
    public final PairMessage3 setFirst(ConfigInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasFirst = true;
        this.first = value;
        return this;
    }

    /**
     * Same contract as setFirst, applied to field 2.
     */
    public final PairMessage3 setSecond(Creative value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasSecond = true;
        this.second = value;
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    ConfigInfo subBuilder = new ConfigInfo();
                    input.a(subBuilder);
                    setFirst(subBuilder);
                    continue;
                case 18:
                    Creative subBuilder2 = new Creative();
                    input.a(subBuilder2);
                    setSecond(subBuilder2);
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {
            output.a(1, this.first);
        }
        if (this.hasSecond) {
            output.a(2, this.second);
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
        // Zero when neither setter has run; otherwise one term per present field, in the order
        // a(output) uses.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }
        this.cachedSize = size;
        return size;
    }
}
