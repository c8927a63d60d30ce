/*
 * Holds two optional nested messages under large field numbers: 49627160 for a ChildListMessage
 * and 49961548 for a RecordList2. Parsing matches the full tag values and sets a flag per field.
 * The writer emits a field only when its flag is set, and f() sizes exactly those fields. f()
 * stores the total in cachedSize, which e() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ExtensionContainer2 extends com.google.protobuf.micro.c {
    private boolean hasOne;
    private ChildListMessage one;
    private int cachedSize;
    private boolean hasTwo;
    private RecordList2 two;

    public ExtensionContainer2() {
        super();
        this.one = null;
        this.two = null;
        this.cachedSize = -1;
    }

    // Reads fields until the end of input or a field that cannot be skipped;
    // the tags are fields 49627160 and 49961548, length-delimited.
    @Override
    public final com.google.protobuf.micro.c a(final com.google.protobuf.micro.b input) {
        int tag;
        while ((tag = input.a()) != 0) {
            switch (tag) {
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                // 397017282 is 49627160*8+2. If the field number used by the writer changes, this
                // constant must change with it, or written data will fall into the skip branch on
                // reading.
                case 397017282: {
                    final ChildListMessage one = new ChildListMessage();
                    input.a(one);
                    if (one == null) {
                        throw new NullPointerException();
                    }
                    this.hasOne = true;
                    this.one = one;
                    continue;
                }
                // 399692386 is 49961548*8+2; a repeated field replaces the earlier RecordList2.
                case 399692386: {
                    final RecordList2 two = new RecordList2();
                    input.a(two);
                    if (two == null) {
                        throw new NullPointerException();
                    }
                    this.hasTwo = true;
                    this.two = two;
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // These field numbers must stay in step with the case constants in the parser and with
        // f(), or output and size will disagree.
        if (this.hasOne) {
            codedOutputStreamMicro.a(49627160, this.one);
        }
        if (this.hasTwo) {
            codedOutputStreamMicro.a(49961548, this.two);
        }
    }

    /**
     * False until the first field has been parsed; getOne() returns null in that case.
     */
    public final boolean hasOne() {
        return this.hasOne;
    }

    public final ChildListMessage getOne() {
        return this.one;
    }

    public final boolean hasTwo() {
        return this.hasTwo;
    }

    public final RecordList2 getTwo() {
        return this.two;
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            this.f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        // Adds each field's size only when its flag is set. With neither flag set the size is 0.
        int computeMessageSize = 0;
        if (this.hasOne) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(49627160, this.one);
        }
        int n = computeMessageSize;
        if (this.hasTwo) {
            n = computeMessageSize + CodedOutputStreamMicro.b(49961548, this.two);
        }
        return this.cachedSize = n;
    }
}
