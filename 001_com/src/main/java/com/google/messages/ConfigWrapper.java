/*
 * Wraps one optional SessionConfig and converts it to and from protobuf wire format. mergeFrom
 * sets payload and its has-flag, writeTo emits payload only when it is set, and e returns the size
 * that f computes and stores in cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigWrapper extends MessageMicro {
    private boolean hasPayload;
    private SessionConfig payload = null;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 462551706 = 57818963 * 8 + 2, the length-delimited tag for the field number
                // writeTo uses. A later occurrence replaces the earlier payload.
                case 462551706:
                    SessionConfig sessionConfig = new SessionConfig();
                    input.readMessage(sessionConfig);
                    if (sessionConfig == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    this.payload = sessionConfig;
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
        if (this.hasPayload) {
            codedOutputStreamMicro.a(57818963, this.payload);
        }
    }

    /**
     * Calls f only while cachedSize is negative. After that it keeps returning the stored size
     * until f is called again.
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
        // An unset payload gives a size of 0, so an empty wrapper encodes to zero bytes.
        int size = this.hasPayload ? CodedOutputStreamMicro.b(57818963, this.payload) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
