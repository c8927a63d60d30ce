/*
 * Carries a single optional byte string in field 2 and converts it to and from the protocol buffer
 * wire format. mergeFrom reads until tag 0 and stores the value through setData, while writeTo and
 * f emit or measure it only when hasData is set, and e returns the length f last stored.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BytesOnlyMessage extends MessageMicro {
    private boolean hasData;
    private ByteStringMicro data = ByteStringMicro.EMPTY;
    /**
     * -1 means not computed yet; e calls f the first time and reuses the stored number afterwards.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                // 18 is field 2 with wire type 2 (2*8+2), the length-delimited encoding used for
                // bytes; a repeated occurrence replaces the earlier value.
                case 18:
                    setData(input.g());
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Marks field 2 present and returns this so calls can be chained; cachedSize is left
     * untouched.
     */
    public final BytesOnlyMessage setData(ByteStringMicro value) {
        this.hasData = true;
        this.data = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        if (this.hasData) {
            output.writeBytes(2, this.data);
        }
    }

    @Override
    public final int e() {
        // size is computed once and cached
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if (this.hasData) {
            // With hasData false the size stays 0, so an empty message encodes to no bytes.
            size += CodedOutputStreamMicro.computeBytesSize(2, this.data);
        }
        this.cachedSize = size;
        return size;
    }
}
