/*
 * Holds four optional boolean flags as a protobuf micro message under fields 1 to 4. mergeFrom
 * records each flag's value and its presence, writeTo emits only the present flags with writeBool,
 * and getSerializedSize sums their sizes with computeBoolSize and caches the total for
 * getCachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeedOptions extends MessageMicro {

    /**
     * Presence is kept apart from the value, so a flag read as false is still written back, while
     * an unread flag is left out.
     */
    private boolean hasFlagOne;
    private boolean hasFlagTwo;
    private boolean hasFlagThree;
    private boolean hasFlagFour;
    private boolean flagOne = false;
    private boolean flagTwo = false;
    private boolean flagThree = false;
    private boolean flagFour = false;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type 0, that is, the field
            // number times 8.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 8:
                    boolean flagOne = input.e();
                    this.hasFlagOne = true;
                    this.flagOne = flagOne;
                    continue;
                case 16:
                    boolean flagTwo = input.e();
                    this.hasFlagTwo = true;
                    this.flagTwo = flagTwo;
                    continue;
                case 24:
                    boolean flagThree = input.e();
                    this.hasFlagThree = true;
                    this.flagThree = flagThree;
                    continue;
                case 32:
                    boolean flagFour = input.e();
                    this.hasFlagFour = true;
                    this.flagFour = flagFour;
                    continue;
                default:
                    // unknown fields are skipped; stop when one cannot be skipped
                    if (!input.skipField(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    /**
     * Flags go out in field order 1 to 4, matching the terms that getSerializedSize adds.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasFlagOne) {
            codedOutputStreamMicro.writeBool(1, this.flagOne);
        }
        if (this.hasFlagTwo) {
            codedOutputStreamMicro.writeBool(2, this.flagTwo);
        }
        if (this.hasFlagThree) {
            codedOutputStreamMicro.writeBool(3, this.flagThree);
        }
        if (this.hasFlagFour) {
            codedOutputStreamMicro.writeBool(4, this.flagFour);
        }
    }

    @Override
    public final int getCachedSize() {
        // cachedSize is -1 until the first size computation, so the first call here runs
        // getSerializedSize.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // computeBoolSize counts the tag plus one byte, and tags for fields 1 to 4 take one byte,
        // so each present flag adds 2; three present flags give 6.
        int i = 0;
        if (this.hasFlagOne) {
            i = CodedOutputStreamMicro.computeBoolSize(1, this.flagOne);
        }
        if (this.hasFlagTwo) {
            i += CodedOutputStreamMicro.computeBoolSize(2, this.flagTwo);
        }
        if (this.hasFlagThree) {
            i += CodedOutputStreamMicro.computeBoolSize(3, this.flagThree);
        }
        if (this.hasFlagFour) {
            i += CodedOutputStreamMicro.computeBoolSize(4, this.flagFour);
        }
        this.cachedSize = i;
        return i;
    }
}
