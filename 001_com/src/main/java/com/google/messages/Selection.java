/*
 * Pairs an optional ConfigInfo (field 1) with an optional Choice (field 2) and converts them to
 * and from protobuf wire format. mergeFrom routes parsed values through the public setters, so
 * parsing and callers set a value and its has-flag together in the same way.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Selection extends MessageMicro {
    private boolean hasFirst;
    private ConfigInfo first = null;

    private boolean hasSecond;
    private Choice second = null;

    private int cachedSize = -1;

    /**
     * Throws NullPointerException on null before changing any field. It then sets the has-flag so
     * writeTo and f include field 1, and returns this so calls can be chained. cachedSize is left
     * as it is, so e keeps returning the earlier size until f runs.
     */
    public final Selection setFirst(ConfigInfo configInfo) {
        if (configInfo == null) {
            throw new NullPointerException();
        }
        this.hasFirst = true;
        this.first = configInfo;
        return this;
    }

    /**
     * Same contract as setFirst, for field 2.
     */
    public final Selection setSecond(Choice choice) {
        if (choice == null) {
            throw new NullPointerException();
        }
        this.hasSecond = true;
        this.second = choice;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 = 1 * 8 + 2, and 18 below = 2 * 8 + 2. A repeated field replaces the earlier
                // value through the setter.
                case 10:
                    ConfigInfo configInfo = new ConfigInfo();
                    input.readMessage(configInfo);
                    setFirst(configInfo);
                    continue;
                case 18:
                    Choice choice = new Choice();
                    input.readMessage(choice);
                    setSecond(choice);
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
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasFirst) {
            codedOutputStreamMicro.a(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.a(2, this.second);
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
        // A Selection with neither field set has a size of 0.
        int size = this.hasFirst ? CodedOutputStreamMicro.b(1, this.first) + 0 : 0;
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }
        this.cachedSize = size;
        return size;
    }
}
