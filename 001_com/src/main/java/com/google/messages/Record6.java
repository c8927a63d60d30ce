/*
 * A protobuf micro message with nine optional nested-message fields, each paired with a presence
 * flag, using field numbers from 50195462 to 60407923. Parsing stores each field and sets its
 * flag, the first through setFirst and the rest inline. a(output) and f walk the nine fields in
 * ascending field-number order with the same numbers, and e caches the total from f. Accessors
 * exist only for the first, third and fifth fields.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Record6 extends com.google.protobuf.micro.c {
    /**
     * The has flag alone decides presence. The object fields start null, so a getter returns null
     * whenever the matching has method returns false.
     */
    private boolean hasFirst;
    private EntryList first = null;
    private boolean hasSecond;
    private RecordSection second = null;
    private boolean hasThird;
    private Detail third = null;
    private boolean hasFourth;
    private Envelope6 fourth = null;
    private boolean hasFifth;
    private ClientInfo fifth = null;
    private boolean hasSixth;
    private ContainerMessage2 sixth = null;
    private boolean hasSeventh;
    private Toggle2 seventh = null;
    private boolean hasEighth;
    private ItemListMessage eighth = null;
    private boolean hasNinth;
    private ItemsWithLabel ninth = null;
    private int cachedSize = -1;

    /**
     * Rejects null with NullPointerException. The parser also uses this method for key 401563698.
     * It does not reset cachedSize.
     */
    public final Record6 setFirst(EntryList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasFirst = true;
        this.first = value;
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 401563698:
                    EntryList subBuilder = new EntryList();
                    input.a(subBuilder);
                    setFirst(subBuilder);
                    continue;
                case 402416906:
                    RecordSection subBuilder2 = new RecordSection();
                    input.a(subBuilder2);
                    if (subBuilder2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecond = true;
                    this.second = subBuilder2;
                    continue;
                case 414237362:
                    Detail subBuilder3 = new Detail();
                    input.a(subBuilder3);
                    if (subBuilder3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasThird = true;
                    this.third = subBuilder3;
                    continue;
                case 414760538:
                    Envelope6 subBuilder4 = new Envelope6();
                    input.a(subBuilder4);
                    if (subBuilder4 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFourth = true;
                    this.fourth = subBuilder4;
                    continue;
                case 415208922:
                    ClientInfo subBuilder5 = new ClientInfo();
                    input.a(subBuilder5);
                    if (subBuilder5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFifth = true;
                    this.fifth = subBuilder5;
                    continue;
                case 437448482:
                    ContainerMessage2 subBuilder6 = new ContainerMessage2();
                    input.a(subBuilder6);
                    if (subBuilder6 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSixth = true;
                    this.sixth = subBuilder6;
                    continue;
                case 444115530:
                    Toggle2 subBuilder7 = new Toggle2();
                    input.a(subBuilder7);
                    if (subBuilder7 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSeventh = true;
                    this.seventh = subBuilder7;
                    continue;
                case 481756746:
                    ItemListMessage subBuilder8 = new ItemListMessage();
                    input.a(subBuilder8);
                    if (subBuilder8 == null) {
                        throw new NullPointerException();
                    }
                    this.hasEighth = true;
                    this.eighth = subBuilder8;
                    continue;
                case 483263386:
                    ItemsWithLabel subBuilder9 = new ItemsWithLabel();
                    input.a(subBuilder9);
                    if (subBuilder9 == null) {
                        throw new NullPointerException();
                    }
                    this.hasNinth = true;
                    this.ninth = subBuilder9;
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
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {
            output.a(50195462, this.first);
        }
        if (this.hasSecond) {
            output.a(50302113, this.second);
        }
        if (this.hasThird) {
            output.a(51779670, this.third);
        }
        if (this.hasFourth) {
            output.a(51845067, this.fourth);
        }
        if (this.hasFifth) {
            output.a(51901115, this.fifth);
        }
        if (this.hasSixth) {
            output.a(54681060, this.sixth);
        }
        if (this.hasSeventh) {
            output.a(55514441, this.seventh);
        }
        if (this.hasEighth) {
            output.a(60219593, this.eighth);
        }
        if (this.hasNinth) {
            output.a(60407923, this.ninth);
        }
    }

    public final boolean hasFirst() {
        return this.hasFirst;
    }

    /**
     * Returns null when hasFirst() is false, because parsing and setFirst assign the field only
     * together with its flag.
     */
    public final EntryList getFirst() {
        return this.first;
    }

    public final boolean hasThird() {
        return this.hasThird;
    }

    /**
     * Same rule as getFirst: null unless hasThird() is true.
     */
    public final Detail getThird() {
        return this.third;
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
        // Example: with only first and fifth set, the size is the two terms for fields 50195462
        // and 51901115. With no flags set it is 0. The result overwrites cachedSize.
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.b(50195462, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.b(50302113, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.b(51779670, this.third);
        }
        if (this.hasFourth) {
            size += CodedOutputStreamMicro.b(51845067, this.fourth);
        }
        if (this.hasFifth) {
            size += CodedOutputStreamMicro.b(51901115, this.fifth);
        }
        if (this.hasSixth) {
            size += CodedOutputStreamMicro.b(54681060, this.sixth);
        }
        if (this.hasSeventh) {
            size += CodedOutputStreamMicro.b(55514441, this.seventh);
        }
        if (this.hasEighth) {
            size += CodedOutputStreamMicro.b(60219593, this.eighth);
        }
        if (this.hasNinth) {
            size += CodedOutputStreamMicro.b(60407923, this.ninth);
        }
        this.cachedSize = size;
        return size;
    }

    public final boolean hasFifth() {
        return this.hasFifth;
    }

    /**
     * Null unless hasFifth() is true.
     */
    public final ClientInfo getFifth() {
        return this.fifth;
    }
}
