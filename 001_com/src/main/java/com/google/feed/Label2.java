/*
 * Holds one optional text string under field number 10101 and converts it to and from the protobuf
 * micro wire format. mergeFrom stores text and sets hasText for key 80810, returning on 0 or when
 * input.b(tag) is false. writeTo emits text only while hasText is set, and e() returns the size
 * f() caches.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Label2 extends MessageMicro {
    private boolean hasText;
    private String text;
    private int cachedSize;

    public Label2() {
        text = "";
        // -1 means no size is cached yet, so the first e() call runs f().
        cachedSize = -1;
    }

    public String getText() {
        return text;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 80810 is (10101 << 3) | 2; being at least 16384, the key takes three varint
                // bytes.
                case 80810: {
                    String value = input.f();
                    hasText = true;
                    text = value;
                    break;
                }
                default:
                    // Skip the unknown field; stop when it cannot be skipped.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasText) {
            output.writeString(10101, text);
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
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(10101, text);
        }
        cachedSize = size;
        return size;
    }
}
