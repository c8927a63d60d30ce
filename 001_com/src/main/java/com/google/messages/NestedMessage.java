/*
 * Holds five optional nested fields: three ItemList5 values as fields 1 to 3, a RootMessage as
 * field 4 and an ItemList3 as field 5. Parsing creates a new object for each tag it recognises and
 * sets that field's flag. The writer and f() walk the same five flags in field order, so the
 * output and the computed size describe the same fields. e() returns the stored size and runs f()
 * only while cachedSize is -1.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NestedMessage extends com.google.protobuf.micro.c {
    private boolean hasOne;
    private ItemList5 one;
    private boolean hasTwo;
    private ItemList5 two;
    private boolean hasThree;
    private ItemList5 three;
    private boolean hasFour;
    private RootMessage four;
    private int cachedSize;
    private boolean hasFive;
    private ItemList3 five;

    public NestedMessage() {
        super();
        this.one = null;
        this.two = null;
        this.three = null;
        this.four = null;
        this.five = null;
        this.cachedSize = -1;
    }

    public final ItemList5 getOne() {
        return this.one;
    }

    // Reads fields until the end of input or a field that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(final com.google.protobuf.micro.b input) {
        int tag;
        while ((tag = input.a()) != 0) {
            switch (tag) {
                // Tags 10, 18 and 26 all read an ItemList5. Only the field number (1, 2 or 3, each
                // with wire type 2) decides which slot is filled.
                case 10: {
                    final ItemList5 one = new ItemList5();
                    input.a(one);
                    if (one == null) {
                        throw new NullPointerException();
                    }
                    this.hasOne = true;
                    this.one = one;
                    continue;
                }
                case 18: {
                    final ItemList5 two = new ItemList5();
                    input.a(two);
                    if (two == null) {
                        throw new NullPointerException();
                    }
                    this.hasTwo = true;
                    this.two = two;
                    continue;
                }
                case 26: {
                    final ItemList5 three = new ItemList5();
                    input.a(three);
                    if (three == null) {
                        throw new NullPointerException();
                    }
                    this.hasThree = true;
                    this.three = three;
                    continue;
                }
                // Tag 34 is field 4 (4*8+2). A repeated field 4 replaces the earlier RootMessage.
                case 34: {
                    final RootMessage four = new RootMessage();
                    input.a(four);
                    if (four == null) {
                        throw new NullPointerException();
                    }
                    this.hasFour = true;
                    this.four = four;
                    continue;
                }
                // Tag 42 is field 5 (5*8+2), the only ItemList3 here.
                case 42: {
                    final ItemList3 five = new ItemList3();
                    input.a(five);
                    if (five == null) {
                        throw new NullPointerException();
                    }
                    this.hasFive = true;
                    this.five = five;
                    continue;
                }
                // Placing default last changes nothing, since Java matches cases by value. Unknown
                // tags are skipped while input.b reports success; otherwise parsing stops with the
                // fields read so far.
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Only flagged fields are emitted, in ascending field number. A freshly constructed
        // message writes nothing.
        if (this.hasOne) {
            codedOutputStreamMicro.a(1, this.one);
        }
        if (this.hasTwo) {
            codedOutputStreamMicro.a(2, this.two);
        }
        if (this.hasThree) {
            codedOutputStreamMicro.a(3, this.three);
        }
        if (this.hasFour) {
            codedOutputStreamMicro.a(4, this.four);
        }
        if (this.hasFive) {
            codedOutputStreamMicro.a(5, this.five);
        }
    }

    /**
     * Returns null unless field 2 was parsed, since only the parser assigns it.
     */
    public final ItemList5 getTwo() {
        return this.two;
    }

    public final ItemList5 getThree() {
        return this.three;
    }

    public final RootMessage getFour() {
        return this.four;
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
        // Each flagged field adds its own size. For example, with only fields 1 and 5 set, the
        // total is b(1, one) plus b(5, five).
        int computeMessageSize = 0;
        if (this.hasOne) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(1, this.one);
        }
        int n = computeMessageSize;
        if (this.hasTwo) {
            n = computeMessageSize + CodedOutputStreamMicro.b(2, this.two);
        }
        int n2 = n;
        if (this.hasThree) {
            n2 = n + CodedOutputStreamMicro.b(3, this.three);
        }
        int n3 = n2;
        if (this.hasFour) {
            n3 = n2 + CodedOutputStreamMicro.b(4, this.four);
        }
        int size = n3;
        if (this.hasFive) {
            size = n3 + CodedOutputStreamMicro.b(5, this.five);
        }
        return this.cachedSize = size;
    }

    /**
     * Only field 5 exposes a presence flag. The other getters signal absence by returning null.
     */
    public final boolean hasFive() {
        return this.hasFive;
    }

    public final ItemList3 getFive() {
        return this.five;
    }
}
