/*
 * Holds at most one Group2 under a single large field number; mergeFrom reads it, f() measures it
 * and writeTo writes it. mergeFrom loops over tag values and keeps the last Group2 it reads,
 * passing any other tag to input.b. e() caches the result of f() in memoizedSize, and writeTo
 * emits the Group2 only once hasSettings is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigSection extends MessageMicro {
                                      private Group2 settings = null;
                                      /**
                                       * Set only by mergeFrom; f() and writeTo test this flag, not
                                       * whether settings is non-null.
                                       */
                                      private boolean hasSettings;
                                      /**
                                       * -1 means not yet measured; e() calls f() only while this
                                       * value is negative.
                                       */
                                      private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // field 60572968, length-delimited
                case 484583746:
                    // Each occurrence builds a fresh Group2, so a second one replaces the first
                    // instead of merging into it.
                    Group2 group2 = new Group2();
                    input.readMessage(group2);
                    if (group2 != null) {
                        this.hasSettings = true;
                        this.settings = group2;
                        break;
                    }
                    throw new NullPointerException();
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    public final boolean hasSettings() {
        return this.hasSettings;
    }

    public final Group2 getSettings() {
        return this.settings;
    }

    @Override
    public final int e() {
        if (this.memoizedSize < 0) {
            f();
        }
        return this.memoizedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasSettings) {
            i = CodedOutputStreamMicro.b(60572968, this.settings) + 0;
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasSettings) {
            codedOutputStreamMicro.a(60572968, this.settings);
        }
    }
}
