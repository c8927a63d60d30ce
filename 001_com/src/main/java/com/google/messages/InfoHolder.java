/*
 * Wraps one optional TitledEntry as field 1 and moves it to and from protobuf wire format.
 * mergeFrom sets info and hasInfo, writeTo writes info only when hasInfo is set, and f sizes it
 * and stores the result for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InfoHolder extends MessageMicro {
    private boolean hasInfo;
    private TitledEntry info = null;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // 10 = 1 * 8 + 2, a length-delimited field 1. A second occurrence replaces the
                // first TitledEntry rather than adding to it.
                case 10:
                    TitledEntry titledEntry = new TitledEntry();
                    input.readMessage(titledEntry);
                    if (titledEntry == null) {
                        throw new NullPointerException();
                    }
                    this.hasInfo = true;
                    this.info = titledEntry;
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
        if (this.hasInfo) {
            codedOutputStreamMicro.a(1, this.info);
        }
    }

    @Override
    public final int e() {
        // A negative cachedSize means f has not run yet. Once f has run, the stored size is
        // returned until f is called again.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = this.hasInfo ? CodedOutputStreamMicro.b(1, this.info) + 0 : 0;
        this.cachedSize = size;
        return size;
    }
}
