/*
 * Holds one protobuf message with three int fields, two strings and three nested messages, each
 * paired with a has-flag that records whether it was set. mergeFrom reads tags in a loop and fills
 * the matching field and flag. writeTo emits only the flagged fields, in ascending field-number
 * order. f() sums the encoded size of the same flagged fields and stores it in cachedSize, which
 * e() returns, calling f() first while the cache still holds its initial -1. writeTo and f() test
 * the same flags in the same order, so a change to one must be matched in the other.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ItemDetails2 extends MessageMicro {
    /**
     * Encoded byte size from the last f() call; -1 means not yet computed, and e() treats any
     * negative value as a signal to run f().
     */
    private int cachedSize;
    private int count;
    /**
     * Presence flags: each is set only by mergeFrom, and it alone decides whether its field is
     * written and counted, whatever the field's value.
     */
    private boolean hasCount;
    private boolean hasKind;
    private boolean hasLabel;
    private boolean hasMeta;
    private boolean hasNote;
    private boolean hasOwner;
    private boolean hasSize;
    private boolean hasValue;
    private int kind;
    private String label;
    private RootMessage meta;
    private String note;
    private ItemList5 owner;
    private int size;
    private ItemList3 value;

    /**
     * Defaults are zero ints, empty strings and null messages; the null messages are never written
     * because their flags start false.
     */
    public ItemDetails2() {
        this.kind = 0;
        this.owner = null;
        this.meta = null;
        this.value = null;
        this.size = 0;
        this.count = 0;
        this.label = "";
        this.note = "";
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Each case value is a protobuf tag, field number times 8 plus wire type: 56 is 7 * 8 + 0,
        // field 7 as a varint, and 74 is 9 * 8 + 2, field 9 length-delimited.
        while (true) {
            int k = input.a();
            switch (k) {
                // Tag 0 ends the loop and returns the message merged so far.
                case 0:
                    return this;
                case 8: {
                    int j = input.d();
                    this.hasKind = true;
                    this.kind = j;
                    continue;
                }
                case 18: {
                    // A fresh nested message is created for each occurrence, so a second field-2
                    // entry replaces the earlier owner instead of combining with it.
                    ItemList5 ownerList = new ItemList5();
                    input.a(ownerList);
                    if (ownerList == null)
                        throw new NullPointerException();
                    this.hasOwner = true;
                    this.owner = ownerList;
                    continue;
                }
                case 26: {
                    RootMessage rootMessage = new RootMessage();
                    input.a(rootMessage);
                    if (rootMessage == null)
                        throw new NullPointerException();
                    this.hasMeta = true;
                    this.meta = rootMessage;
                    continue;
                }
                case 34: {
                    ItemList3 valueList = new ItemList3();
                    input.a(valueList);
                    if (valueList == null)
                        throw new NullPointerException();
                    this.hasValue = true;
                    this.value = valueList;
                    continue;
                }
                case 56: {
                    int m = input.d();
                    this.hasSize = true;
                    this.size = m;
                    continue;
                }
                case 64: {
                    int n = input.d();
                    this.hasCount = true;
                    this.count = n;
                    continue;
                }
                case 74: {
                    String str1 = input.f();
                    this.hasLabel = true;
                    this.label = str1;
                    continue;
                }
                case 82: {
                    String str2 = input.f();
                    this.hasNote = true;
                    this.note = str2;
                    continue;
                }
                // Any other tag goes to input.b; the merge stops and returns when that call yields
                // false, otherwise the loop reads the next tag.
                default:
                    if (!input.b(k))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        // Fields go out only when flagged, in the order 1, 2, 3, 4, 7, 8, 9, 10, so an int merged
        // with the value 0 is still written.
        if (this.hasKind)
            codedOutputStreamMicro.a(1, this.kind);
        if (this.hasOwner)
            codedOutputStreamMicro.a(2, this.owner);
        if (this.hasMeta)
            codedOutputStreamMicro.a(3, this.meta);
        if (this.hasValue)
            codedOutputStreamMicro.a(4, this.value);
        if (this.hasSize)
            codedOutputStreamMicro.a(7, this.size);
        if (this.hasCount)
            codedOutputStreamMicro.a(8, this.count);
        if (this.hasLabel)
            codedOutputStreamMicro.a(9, this.label);
        if (this.hasNote)
            codedOutputStreamMicro.a(10, this.note);
    }

    @Override
    public final int e() {
        // The size is computed at most once here; later calls reuse the stored value.
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasKind)
            i = 0 + CodedOutputStreamMicro.d(1, this.kind);
        if (this.hasOwner)
            i += CodedOutputStreamMicro.b(2, this.owner);
        if (this.hasMeta)
            i += CodedOutputStreamMicro.b(3, this.meta);
        if (this.hasValue)
            i += CodedOutputStreamMicro.b(4, this.value);
        if (this.hasSize)
            i += CodedOutputStreamMicro.d(7, this.size);
        if (this.hasCount)
            i += CodedOutputStreamMicro.d(8, this.count);
        if (this.hasLabel)
            i += CodedOutputStreamMicro.b(9, this.label);
        if (this.hasNote)
            i += CodedOutputStreamMicro.b(10, this.note);
        // Storing the sum lets later e() calls return it without walking the fields again.
        this.cachedSize = i;
        return i;
    }
}
