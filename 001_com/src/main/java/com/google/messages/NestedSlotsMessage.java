/*
 * Holds nine optional slots, each a nested NamedCounter, encoded as protobuf fields 1 to 9. The
 * a(input) loop builds a fresh NamedCounter for each tag from 10 to 74 in steps of 8. It fills the
 * counter through input.a(message) and stores it with the slot's presence flag. a(output) writes
 * the present slots in field order, and f() sums their sizes into cachedSize for e(). Check a
 * slot's has method before its getter, since an unparsed slot holds null.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NestedSlotsMessage extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private NamedCounter first = null;
    private boolean hasSecond;
    private NamedCounter second = null;
    private boolean hasThird;
    private NamedCounter third = null;
    private boolean hasFourth;
    private NamedCounter fourth = null;
    private boolean hasFifth;
    private NamedCounter fifth = null;
    private boolean hasSixth;
    private NamedCounter sixth = null;
    private boolean hasSeventh;
    private NamedCounter seventh = null;
    private boolean hasEighth;
    private NamedCounter eighth = null;
    private boolean hasNinth;
    private NamedCounter ninth = null;
    /**
     * -1 until f() first runs; any negative value makes e() recompute.
     */
    private int cachedSize = -1;

    /**
     * Each tag is the field number times 8 plus 2, the length-delimited wire type. 10 is slot 1,
     * 42 is 5 × 8 + 2 for slot 5, and 74 is 9 × 8 + 2 for slot 9. A tag of 0 returns this. Any tag
     * without a case goes to input.b(tag), and a false result also returns this.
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
                    // A new NamedCounter is built for each occurrence, so a second tag 10 replaces
                    // slot 1 instead of merging into it.
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasFirst = true;
                    this.first = message;
                    break;
                }
                case 18: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasSecond = true;
                    this.second = message;
                    break;
                }
                case 26: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasThird = true;
                    this.third = message;
                    break;
                }
                // Tag 34 = 4 × 8 + 2, slot 4; the later cases follow the same pattern up to slot
                // 9.
                case 34: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasFourth = true;
                    this.fourth = message;
                    break;
                }
                case 42: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasFifth = true;
                    this.fifth = message;
                    break;
                }
                case 50: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasSixth = true;
                    this.sixth = message;
                    break;
                }
                case 58: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasSeventh = true;
                    this.seventh = message;
                    break;
                }
                case 66: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasEighth = true;
                    this.eighth = message;
                    break;
                }
                // Tag 74 = 9 × 8 + 2 is the highest slot this loop accepts; anything above it
                // reaches the default branch.
                case 74: {
                    NamedCounter message = new NamedCounter();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasNinth = true;
                    this.ninth = message;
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
     * Presence flags are set only by the parser in this class. They stay false on a new instance
     * until a(input) sees the slot's tag.
     */
    public final boolean hasFirst() {
        return this.hasFirst;
    }

    /**
     * Returns null when slot 1 was never parsed, because the field starts as null and only the
     * parser assigns it.
     */
    public final NamedCounter getFirst() {
        return this.first;
    }

    public final boolean hasSecond() {
        return this.hasSecond;
    }

    public final NamedCounter getSecond() {
        return this.second;
    }

    public final boolean hasThird() {
        return this.hasThird;
    }

    /**
     * Like the other getters, this returns the last NamedCounter parsed for its tag, or null if
     * none was parsed.
     */
    public final NamedCounter getThird() {
        return this.third;
    }

    public final boolean hasFourth() {
        return this.hasFourth;
    }

    public final NamedCounter getFourth() {
        return this.fourth;
    }

    public final boolean hasFifth() {
        return this.hasFifth;
    }

    public final NamedCounter getFifth() {
        return this.fifth;
    }

    public final boolean hasSixth() {
        return this.hasSixth;
    }

    public final NamedCounter getSixth() {
        return this.sixth;
    }

    /**
     * Writes slots 1 through 9 in that order and skips absent ones. The output order is set by
     * field number, not by the order in which tags arrived during parsing.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasFirst) {
            output.a(1, this.first);
        }

        if(this.hasSecond) {
            output.a(2, this.second);
        }

        if(this.hasThird) {
            output.a(3, this.third);
        }

        if(this.hasFourth) {
            output.a(4, this.fourth);
        }

        if(this.hasFifth) {
            output.a(5, this.fifth);
        }

        if(this.hasSixth) {
            output.a(6, this.sixth);
        }

        if(this.hasSeventh) {
            output.a(7, this.seventh);
        }

        if(this.hasEighth) {
            output.a(8, this.eighth);
        }

        if(this.hasNinth) {
            output.a(9, this.ninth);
        }
    }

    /**
     * Returns cachedSize and calls f() only while it is still negative. The sum is therefore
     * computed once per instance unless f() is called directly.
     */
    @Override
    public final int e() {
        if(this.cachedSize < 0) {
            this.f();
        }

        return this.cachedSize;
    }

    /**
     * The first slot assigns instead of adding, which gives the same result because size starts at
     * 0. An instance with no slots has size 0 and writes no bytes.
     */
    @Override
    public final int f() {
        int size = 0;
        if(this.hasFirst) {
            size = CodedOutputStreamMicro.b(1, this.first) + 0;
        }

        if(this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }

        if(this.hasThird) {
            size += CodedOutputStreamMicro.b(3, this.third);
        }

        if(this.hasFourth) {
            size += CodedOutputStreamMicro.b(4, this.fourth);
        }

        if(this.hasFifth) {
            size += CodedOutputStreamMicro.b(5, this.fifth);
        }

        if(this.hasSixth) {
            size += CodedOutputStreamMicro.b(6, this.sixth);
        }

        if(this.hasSeventh) {
            size += CodedOutputStreamMicro.b(7, this.seventh);
        }

        if(this.hasEighth) {
            size += CodedOutputStreamMicro.b(8, this.eighth);
        }

        if(this.hasNinth) {
            size += CodedOutputStreamMicro.b(9, this.ninth);
        }

        this.cachedSize = size;
        return size;
    }
}
