/*
 * Mixed record of an optional ConfigInfo message at field 1, four optional strings at fields 2, 4,
 * 6 and 8, and an optional int at field 7, each tracked by a has flag. The chainable setters set
 * the flag together with the value, and mergeFrom routes every decoded field through those same
 * setters, so a value read from input and one set in code are treated alike. writeTo emits the set
 * fields in ascending field number, and f() sums the same fields into cachedSize, which e()
 * returns on later calls.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordMixed extends MessageMicro {
    private boolean hasMixedFirst;
    private ConfigInfo mixedFirst = null;
    private boolean hasFirstString;
    private String firstString = "";
    private boolean hasSecondString;
    private String secondString = "";
    private boolean hasThirdString;
    private String thirdString = "";
    private boolean hasInt;
    private int intValue = 0;
    private boolean hasFourthString;
    private String fourthString = "";
    private int cachedSize = -1;

    /**
     * Marks field 7 present even when value is 0, so a zero is still written.
     */
    public final RecordMixed setInt(int value) {
        this.hasInt = true;
        this.intValue = value;
        return this;
    }

    /**
     * The only setter that rejects null; it throws before touching the flag, so a failed call
     * leaves the field unchanged.
     */
    public final RecordMixed setMixedFirst(ConfigInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasMixedFirst = true;
        this.mixedFirst = value;
        return this;
    }

    /**
     * Stores the value as given and marks field 2 present; an empty string is still written once
     * the flag is set.
     */
    public final RecordMixed setFirstString(String value) {
        this.hasFirstString = true;
        this.firstString = value;
        return this;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = 1 << 3 | 2; the nested ConfigInfo is read in full and then handed to
                // setMixedFirst, replacing any earlier value.
                case 10:
                    ConfigInfo newMixedFirst = new ConfigInfo();
                    input.readMessage(newMixedFirst);
                    setMixedFirst(newMixedFirst);
                    break;
                // Tags 18, 34, 50 and 66 are fields 2, 4, 6 and 8 with wire type 2; tags for
                // fields 3 and 5 reach the default branch.
                case 18:
                    setFirstString(input.f());
                    break;
                case 34:
                    setSecondString(input.f());
                    break;
                case 50:
                    setThirdString(input.f());
                    break;
                // Tag 56 = 7 << 3 | 0, a varint-typed field and the only one in this message that
                // is not length-delimited.
                case 56:
                    setInt(input.d());
                    break;
                case 66:
                    setFourthString(input.f());
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge with the
                    // fields read so far kept.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMixedFirst) {
            output.a(1, this.mixedFirst);
        }
        if (this.hasFirstString) {
            output.writeString(2, this.firstString);
        }
        if (this.hasSecondString) {
            output.writeString(4, this.secondString);
        }
        if (this.hasThirdString) {
            output.writeString(6, this.thirdString);
        }
        if (this.hasInt) {
            // The field numbers here must match the tags in mergeFrom (7 pairs with tag 56, 8 with
            // tag 66), or a round trip loses the value.
            output.a(7, this.intValue);
        }
        if (this.hasFourthString) {
            output.writeString(8, this.fourthString);
        }
    }

    /**
     * Like the other string setters, marks the field present, so it is written even if the value
     * equals the default.
     */
    public final RecordMixed setSecondString(String value) {
        this.hasSecondString = true;
        this.secondString = value;
        return this;
    }

    public final RecordMixed setThirdString(String value) {
        this.hasThirdString = true;
        this.thirdString = value;
        return this;
    }

    public final RecordMixed setFourthString(String value) {
        this.hasFourthString = true;
        this.fourthString = value;
        return this;
    }

    @Override
    public final int e() {
        // The size is computed once and then reused; f() is the only place that stores it.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Fields are added in the same order and under the same numbers as in writeTo, so the
        // total equals the byte count writeTo produces.
        int size = 0;
        if (this.hasMixedFirst) {
            size = 0 + CodedOutputStreamMicro.b(1, this.mixedFirst);
        }
        if (this.hasFirstString) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.firstString);
        }
        if (this.hasSecondString) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.secondString);
        }
        if (this.hasThirdString) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.thirdString);
        }
        if (this.hasInt) {
            size += CodedOutputStreamMicro.d(7, this.intValue);
        }
        if (this.hasFourthString) {
            size += CodedOutputStreamMicro.computeStringSize(8, this.fourthString);
        }
        this.cachedSize = size;
        return size;
    }
}
