/*
 * Holds up to four optional nested messages and converts them to and from the protobuf wire form
 * used by the micro runtime. The a(input) loop dispatches on each tag, builds a fresh nested
 * message, fills it through input.a(message) and stores it with its presence flag. a(output)
 * writes each present field under field numbers 1 to 4. f() sums the same fields into cachedSize,
 * which e() returns. Fields 1, 2 and 4 are stored through the public setters, while field 3 is
 * assigned inline. A has-flag, not a null check, decides whether a field is written or counted.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class CompositeMessage3 extends com.google.protobuf.micro.c {
    private boolean hasScalarRecord;
    private ScalarRecord scalarRecord = null;
    private boolean hasCoordinates;
    private Coordinates coordinates = null;
    private boolean hasIntValue;
    private IntValue intValue = null;
    private boolean hasCountValue;
    private CountValue countValue = null;
    /**
     * Starts at -1 so e() can tell that no size has been computed yet; f() overwrites it with the
     * new sum on every call.
     */
    private int cachedSize = -1;

    /**
     * Loops until it reads a tag of 0, or until input.b(tag) returns false for a tag without a
     * case, and returns this either way. Each tag is the field number times 8 plus wire type 2, so
     * 10, 18, 26 and 34 are fields 1 to 4. A repeated tag replaces the earlier value, so the last
     * occurrence wins.
     */
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A new instance is built for each occurrence, so a second tag 10 replaces
                    // field 1 rather than merging into it.
                    ScalarRecord message = new ScalarRecord();
                    input.a(message);
                    this.setPrimary(message);
                    break;
                }
                case 18: {
                    Coordinates message = new Coordinates();
                    input.a(message);
                    this.setSecondary(message);
                    break;
                }
                // Field 3 has no setter in this class, so its presence flag and value are assigned
                // here directly.
                case 26: {
                    IntValue message = new IntValue();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasIntValue = true;
                    this.intValue = message;
                    break;
                }
                case 34: {
                    CountValue message = new CountValue();
                    input.a(message);
                    this.setTertiary(message);
                    break;
                }
                default: {
                    if(!input.b(tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    /**
     * Marks the field present and returns this so calls can be chained. A null argument throws
     * NullPointerException before any state changes, so the flag is never set for a null value.
     */
    public final CompositeMessage3 setPrimary(ScalarRecord value) {
        if(value == null) {
            throw new NullPointerException();
        }

        this.hasScalarRecord = true;
        this.scalarRecord = value;
        return this;
    }

    public final CompositeMessage3 setSecondary(Coordinates value) {
        if(value == null) {
            throw new NullPointerException();
        }

        this.hasCoordinates = true;
        this.coordinates = value;
        return this;
    }

    public final CompositeMessage3 setTertiary(CountValue value) {
        if(value == null) {
            throw new NullPointerException();
        }

        this.hasCountValue = true;
        this.countValue = value;
        return this;
    }

    /**
     * Writes the present fields in ascending order, 1 to 4, the same order f() counts them in;
     * absent fields add no bytes.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasScalarRecord) {
            output.a(1, this.scalarRecord);
        }

        if(this.hasCoordinates) {
            output.a(2, this.coordinates);
        }

        if(this.hasIntValue) {
            output.a(3, this.intValue);
        }

        if(this.hasCountValue) {
            output.a(4, this.countValue);
        }
    }

    /**
     * Calls f() only while cachedSize is still negative and otherwise returns the stored value. A
     * setter call made after the first e() is therefore not counted unless f() runs again.
     */
    @Override
    public final int e() {
        if(this.cachedSize < 0) {
            this.f();
        }

        return this.cachedSize;
    }

    /**
     * Assigning instead of adding for field 1 gives the same result because size starts at 0; with
     * no fields present the result is 0.
     */
    @Override
    public final int f() {
        int size = 0;
        if(this.hasScalarRecord) {
            size = CodedOutputStreamMicro.b(1, this.scalarRecord) + 0;
        }

        if(this.hasCoordinates) {
            size += CodedOutputStreamMicro.b(2, this.coordinates);
        }

        if(this.hasIntValue) {
            size += CodedOutputStreamMicro.b(3, this.intValue);
        }

        if(this.hasCountValue) {
            size += CodedOutputStreamMicro.b(4, this.countValue);
        }

        this.cachedSize = size;
        return size;
    }
}
