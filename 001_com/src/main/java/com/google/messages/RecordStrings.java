/*
 * Flat record of four optional strings, an int, a bool and two floats at fields 1 to 8, each with
 * a has flag beside its value. mergeFrom decodes each field by its wire type and stores it either
 * through a setter or directly, and in every case it sets the has flag as well. writeTo emits only
 * flagged fields, in field order 1 to 8, and f() sums the same fields into cachedSize for e(). The
 * getters return the stored defaults (empty string, 0, false) when a field was never set, so the
 * has methods are the way to tell an absent field from a default value.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordStrings extends MessageMicro {
    private boolean hasFirstString;
    private String firstString = "";
    private boolean hasSecondString;
    private String secondString = "";
    /**
     * Set by setInt or mergeFrom; a value of 0 with this flag true is still written.
     */
    private boolean hasInt;
    private int intValue = 0;
    private boolean hasThirdString;
    private String thirdString = "";
    private boolean hasFourthString;
    private String fourthString = "";
    private boolean hasBool;
    private boolean boolValue = false;
    private boolean hasFirstFloat;
    private float firstFloat = 0.0f;
    private boolean hasSecondFloat;
    private float secondFloat = 0.0f;
    private int cachedSize = -1;

    /**
     * Marks field 3 present whatever the value, so writeTo and f() include it from then on.
     */
    public final RecordStrings setInt(int value) {
        this.hasInt = true;
        this.intValue = value;
        return this;
    }

    public final RecordStrings setFirstString(String value) {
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
                // Tag 10 = 1 << 3 | 2, the string at field 1; tag 18 is field 2 in the same way.
                case 10:
                    setFirstString(input.f());
                    break;
                case 18:
                    setSecondString(input.f());
                    break;
                // Tag 24 = 3 << 3 | 0, a varint-typed field.
                case 24:
                    setInt(input.d());
                    break;
                // Tag 34 = 4 << 3 | 2; with no setter for the third string, the flag and value are
                // assigned directly, to the same effect.
                case 34:
                    String newThirdString = input.f();
                    this.hasThirdString = true;
                    this.thirdString = newThirdString;
                    break;
                case 42:
                    setFourthString(input.f());
                    break;
                // Tag 48 = 6 << 3 | 0, the varint-typed bool at field 6.
                case 48:
                    boolean newBool = input.e();
                    this.hasBool = true;
                    this.boolValue = newBool;
                    break;
                // Tag 61 = 7 << 3 | 5, wire type 5 being the fixed 32-bit width; the int from
                // input.i() is reinterpreted bit for bit by Float.intBitsToFloat, so no numeric
                // conversion or rounding takes place.
                case 61:
                    float newFirstFloat = Float.intBitsToFloat(input.i());
                    this.hasFirstFloat = true;
                    this.firstFloat = newFirstFloat;
                    break;
                // Tag 69 = 8 << 3 | 5, decoded the same way as field 7.
                case 69:
                    float newSecondFloat = Float.intBitsToFloat(input.i());
                    this.hasSecondFloat = true;
                    this.secondFloat = newSecondFloat;
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge, keeping
                    // the fields read so far.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Returns "" when field 1 was never set; use hasFirstString to tell that apart from an empty
     * value read from input.
     */
    public final String getFirstString() {
        return this.firstString;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirstString) {
            output.writeString(1, this.firstString);
        }
        if (this.hasSecondString) {
            output.writeString(2, this.secondString);
        }
        if (this.hasInt) {
            output.a(3, this.intValue);
        }
        if (this.hasThirdString) {
            output.writeString(4, this.thirdString);
        }
        if (this.hasFourthString) {
            output.writeString(5, this.fourthString);
        }
        if (this.hasBool) {
            output.writeBool(6, this.boolValue);
        }
        // Floats go out under fields 7 and 8, matching tags 61 and 69 in mergeFrom.
        if (this.hasFirstFloat) {
            output.writeFloat(7, this.firstFloat);
        }
        if (this.hasSecondFloat) {
            output.writeFloat(8, this.secondFloat);
        }
    }

    public final RecordStrings setSecondString(String value) {
        this.hasSecondString = true;
        this.secondString = value;
        return this;
    }

    public final boolean hasFirstString() {
        return this.hasFirstString;
    }

    public final RecordStrings setFourthString(String value) {
        this.hasFourthString = true;
        this.fourthString = value;
        return this;
    }

    public final String getSecondString() {
        return this.secondString;
    }

    public final boolean hasSecondString() {
        return this.hasSecondString;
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
        // Sums sizes for exactly the fields writeTo emits, in the same order, so e() matches the
        // written length; with no flags set the result is 0.
        int size = 0;
        if (this.hasFirstString) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.firstString);
        }
        if (this.hasSecondString) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.secondString);
        }
        if (this.hasInt) {
            size += CodedOutputStreamMicro.d(3, this.intValue);
        }
        if (this.hasThirdString) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.thirdString);
        }
        if (this.hasFourthString) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.fourthString);
        }
        if (this.hasBool) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.boolValue);
        }
        if (this.hasFirstFloat) {
            size += CodedOutputStreamMicro.computeFloatSize(7, this.firstFloat);
        }
        if (this.hasSecondFloat) {
            size += CodedOutputStreamMicro.computeFloatSize(8, this.secondFloat);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * Returns 0 when field 3 is absent; check hasInt first.
     */
    public final int getInt() {
        return this.intValue;
    }

    public final boolean hasInt() {
        return this.hasInt;
    }

    /**
     * No has method exists for this field, so an absent value and an empty string both read as "".
     */
    public final String getThirdString() {
        return this.thirdString;
    }

    public final String getFourthString() {
        return this.fourthString;
    }

    public final boolean hasFourthString() {
        return this.hasFourthString;
    }

    /**
     * Returns false both when field 6 was read as false and when it was never set.
     */
    public final boolean getBool() {
        return this.boolValue;
    }
}
