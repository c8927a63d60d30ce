/*
 * Pairs an optional Record3 and an optional Summary under two large field numbers, 57128056 and
 * 57153017. mergeFrom recognises them by their full tags, writeTo emits whichever are set, and f()
 * sizes the same fields for e() to cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordPair extends MessageMicro {
    /**
     * Set only by mergeFrom; with no setters, a RecordPair built in code writes nothing.
     */
    private boolean hasPairFirst;
    private Record3 pairFirst = null;
    private boolean hasPairSecond;
    private Summary pairSecond = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 457024450 = 57128056 << 3 | 2: field 57128056 with wire type 2, the number that
                // writeTo and f() use for pairFirst.
                case 457024450:
                    Record3 newPairFirst = new Record3();
                    input.readMessage(newPairFirst);
                    if (newPairFirst == null) {
                        throw new NullPointerException();
                    }
                    this.hasPairFirst = true;
                    this.pairFirst = newPairFirst;
                    break;
                // 457224138 = 57153017 << 3 | 2, the tag for pairSecond; a repeat replaces the
                // earlier value.
                case 457224138:
                    Summary newPairSecond = new Summary();
                    input.readMessage(newPairSecond);
                    if (newPairSecond == null) {
                        throw new NullPointerException();
                    }
                    this.hasPairSecond = true;
                    this.pairSecond = newPairSecond;
                    break;
                default:
                    // Any other tag is passed to input.b; a false result stops the merge and
                    // returns this.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field numbers here must stay in step with the tags in mergeFrom, or a written message
        // will not read back.
        if (this.hasPairFirst) {
            output.a(57128056, this.pairFirst);
        }
        if (this.hasPairSecond) {
            output.a(57153017, this.pairSecond);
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
        int size = 0;
        if (this.hasPairFirst) {
            // Assigning instead of adding gives the same result, since size is still 0; the amount
            // includes the tag for field 57128056, matching writeTo.
            size = 0 + CodedOutputStreamMicro.b(57128056, this.pairFirst);
        }
        if (this.hasPairSecond) {
            size += CodedOutputStreamMicro.b(57153017, this.pairSecond);
        }
        this.cachedSize = size;
        return size;
    }
}
