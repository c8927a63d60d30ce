package com.google.a.b;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * The snippet of an activity, as the feed adapter reads it: the channel id, field 1, under d().
 */
public final class Snippet extends com.google.protobuf.micro.c {
    private boolean hasChannelId;
    private String channelId = "";
    private int cachedSize = -1;

    public final String d() {
        return channelId;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 10: {
                    hasChannelId = true;
                    channelId = input.f();
                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasChannelId) {
            output.a(1, channelId);
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if (hasChannelId) {
            size += CodedOutputStreamMicro.b(1, channelId);
        }
        cachedSize = size;
        return size;
    }
}
