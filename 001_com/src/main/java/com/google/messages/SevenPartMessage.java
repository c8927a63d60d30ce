/*
 * Groups seven optional fields: ItemList3 values at 1, 2, 3 and 7, a RootMessage at 4, an
 * ItemList5 at 5 and a string at 6. a(input) fills each field and its has-flag as matching tags
 * arrive, and the writer emits flagged fields in order 1 to 7. f() adds up one value per flagged
 * field into cachedSize, which e() then returns without recounting. The class declares no getters
 * or setters, so its fields change only through a().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SevenPartMessage extends com.google.protobuf.micro.c {

    // optional ItemList3 first = 1;
    private boolean hasFirst;
    private ItemList3 first = null;

    // optional ItemList3 second = 2;
    private boolean hasSecond;
    private ItemList3 second = null;

    // optional ItemList3 third = 3;
    private boolean hasThird;
    private ItemList3 third = null;

    // optional RootMessage fourth = 4;
    private boolean hasFourth;
    private RootMessage fourth = null;

    // optional ItemList5 fifth = 5;
    private boolean hasFifth;
    private ItemList5 fifth = null;

    // optional string sixth = 6;
    private boolean hasSixth;
    private String sixth = "";

    // optional ItemList3 seventh = 7;
    private boolean hasSeventh;
    private ItemList3 seventh = null;

    /**
     * Stays -1 until f() first runs. a() does not reset it, so parsing after a size was stored
     * leaves e() returning the earlier sum.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {

        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // Tags are n << 3 | 2 for fields 1 to 7, giving 10, 18, 26, 34, 42, 50 and 58.
                // Every field, the string at 6 included, is length-delimited.
                case 10:
                    ItemList3 localItemList3 = new ItemList3();
                    input.a(localItemList3);
                    if (localItemList3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFirst = true;
                    this.first = localItemList3;
                    continue;
                case 18:
                    // localItemList3 is declared in the field-1 case, but switch cases share one
                    // scope in Java, so this case reuses the variable. Each case assigns a fresh
                    // ItemList3 before using it, so no instance carries over between fields.
                    localItemList3 = new ItemList3();
                    input.a(localItemList3);
                    if (localItemList3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = localItemList3;
                    continue;
                case 26:
                    localItemList3 = new ItemList3();
                    input.a(localItemList3);
                    if (localItemList3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = localItemList3;
                    continue;
                case 34:
                    // A repeated field-4 tag builds a new RootMessage and replaces the earlier one
                    // rather than merging into it.
                    RootMessage localRootMessage = new RootMessage();
                    input.a(localRootMessage);
                    if (localRootMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasFourth = true;
                    this.fourth = localRootMessage;
                    continue;
                case 42:
                    ItemList5 localItemList5 = new ItemList5();
                    input.a(localItemList5);
                    if (localItemList5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFifth = true;
                    this.fifth = localItemList5;
                    continue;
                case 50:
                    // A repeated field-6 tag overwrites the earlier value, leaving only the last
                    // string.
                    String str = input.f();
                    this.hasSixth = true;
                    this.sixth = str;
                    continue;
                case 58:
                    localItemList3 = new ItemList3();
                    input.a(localItemList3);
                    if (localItemList3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSeventh = true;
                    this.seventh = localItemList3;
                    continue;
                // Unlisted tags go to input.b. True keeps reading, and false returns this with the
                // fields parsed so far.
                default:
                    if (input.b(i))
                        continue;
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro)
            throws IOException {
        // The order follows field numbers 1 to 7, the same order f() uses when counting.
        if (this.hasFirst) {
            paramCodedOutputStreamMicro.a(1, this.first);
        }
        if (this.hasSecond) {
            paramCodedOutputStreamMicro.a(2, this.second);
        }
        if (this.hasThird) {
            paramCodedOutputStreamMicro.a(3, this.third);
        }
        if (this.hasFourth) {
            paramCodedOutputStreamMicro.a(4, this.fourth);
        }
        if (this.hasFifth) {
            paramCodedOutputStreamMicro.a(5, this.fifth);
        }
        if (this.hasSixth) {
            paramCodedOutputStreamMicro.a(6, this.sixth);
        }
        if (this.hasSeventh) {
            paramCodedOutputStreamMicro.a(7, this.seventh);
        }
    }

    @Override
    public final int e() {
        int i = this.cachedSize;
        if (i < 0) {
            i = f();
        }
        return i;
    }

    @Override
    public final int f() {
        // Starts at zero, so with no flags set the size is 0, and with only sixth set it equals
        // the single value for field 6. The sum is saved in cachedSize before returning.
        int i = 0;
        if (this.hasFirst) {
            i += CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            i += CodedOutputStreamMicro.b(2, this.second);
        }
        if (this.hasThird) {
            i += CodedOutputStreamMicro.b(3, this.third);
        }
        if (this.hasFourth) {
            i += CodedOutputStreamMicro.b(4, this.fourth);
        }
        if (this.hasFifth) {
            i += CodedOutputStreamMicro.b(5, this.fifth);
        }
        if (this.hasSixth) {
            i += CodedOutputStreamMicro.b(6, this.sixth);
        }
        if (this.hasSeventh) {
            i += CodedOutputStreamMicro.b(7, this.seventh);
        }
        this.cachedSize = i;
        return i;
    }
}
