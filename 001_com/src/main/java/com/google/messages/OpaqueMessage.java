package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

/**
 * Base of the messages whose fields none of their users reads or writes: all that the input holds
 * for them is skipped, like any unknown field, and they write nothing. A message of either family
 * may nest one.
 */
public abstract class OpaqueMessage extends com.google.protobuf.micro.c {
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !input.b(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) {
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final int f() {
        return 0;
    }
}
