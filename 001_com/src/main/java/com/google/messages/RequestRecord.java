/*
 * Carries twelve fields: four nested messages, a long, three strings, three booleans and one
 * repeated string field. Parsing fills each singular field and raises its presence flag. Each
 * field-10 entry is appended to a list that starts as the shared empty list and becomes an
 * ArrayList on first use. Writing and sizing walk fields 1 to 12 in order, emitting singular
 * fields only when flagged and every list entry unconditionally. f() caches the total in
 * cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RequestRecord extends com.google.protobuf.micro.c {
    private ItemList5 itemList;
    private CountedText countedText;
    private ItemList3 primaryList;
    private ItemList3 secondaryList;
    private long longValue;
    private String firstString;
    private String secondString;
    private String thirdString;
    private boolean firstFlag;
    /**
     * Repeated field 10 with no presence flag, so an empty list means the field is absent. It
     * starts as Collections.emptyList(), which rejects add, so parsing swaps in an ArrayList
     * before the first entry.
     */
    private List strings;
    private boolean secondFlag;
    private boolean thirdFlag;
    private int cachedSize;

    private boolean hasItemList;

    private boolean hasCountedText;

    private boolean hasPrimaryList;

    private boolean hasSecondaryList;

    private boolean hasLongValue;

    private boolean hasFirstString;

    private boolean hasSecondString;

    private boolean hasThirdString;

    private boolean hasFirstFlag;

    private boolean hasSecondFlag;

    private boolean hasThirdFlag;

    public RequestRecord() {
        itemList = null;
        countedText = null;
        primaryList = null;
        secondaryList = null;
        longValue = 0L;
        firstString = "";
        secondString = "";
        thirdString = "";
        firstFlag = false;
        strings = Collections.emptyList();
        secondFlag = false;
        thirdFlag = false;
        cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    ItemList5 itemListValue = new ItemList5();
                    input.a(itemListValue);
                    if (itemListValue == null) {
                        throw new NullPointerException();
                    }
                    hasItemList = true;
                    itemList = itemListValue;
                    break;
                case 18:
                    CountedText countedTextValue = new CountedText();
                    input.a(countedTextValue);
                    if (countedTextValue == null) {
                        throw new NullPointerException();
                    }
                    hasCountedText = true;
                    countedText = countedTextValue;
                    break;
                // Fields 3 and 4 share the ItemList3 type but are kept apart by key: 26 is field 3
                // and 34 is field 4, both wire type 2.
                case 26:
                    ItemList3 primaryListValue = new ItemList3();
                    input.a(primaryListValue);
                    if (primaryListValue == null) {
                        throw new NullPointerException();
                    }
                    hasPrimaryList = true;
                    primaryList = primaryListValue;
                    break;
                case 34:
                    ItemList3 secondaryListValue = new ItemList3();
                    input.a(secondaryListValue);
                    if (secondaryListValue == null) {
                        throw new NullPointerException();
                    }
                    hasSecondaryList = true;
                    secondaryList = secondaryListValue;
                    break;
                // Tag 40 is field 5 with wire type 0. The value from input.b() is stored as a long
                // and sized with the c helper.
                case 40:
                    long number = input.b();
                    hasLongValue = true;
                    longValue = number;
                    break;
                case 50:
                    String firstStringValue = input.f();
                    hasFirstString = true;
                    firstString = firstStringValue;
                    break;
                case 58:
                    String secondStringValue = input.f();
                    hasSecondString = true;
                    secondString = secondStringValue;
                    break;
                case 66:
                    String thirdStringValue = input.f();
                    hasThirdString = true;
                    thirdString = thirdStringValue;
                    break;
                case 72:
                    boolean firstFlagValue = input.e();
                    hasFirstFlag = true;
                    firstFlag = firstFlagValue;
                    break;
                // Tag 82 is field 10 with wire type 2. Each occurrence appends, so entries keep
                // their input order and duplicates are kept.
                case 82:
                    String entry = input.f();
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    // True only before the first add, so later entries reuse the same ArrayList
                    // instead of replacing it.
                    if (strings.isEmpty()) {
                        strings = new ArrayList();
                    }
                    strings.add(entry);
                    break;
                case 88:
                    boolean secondFlagValue = input.e();
                    hasSecondFlag = true;
                    secondFlag = secondFlagValue;
                    break;
                case 96:
                    boolean thirdFlagValue = input.e();
                    hasThirdFlag = true;
                    thirdFlag = thirdFlagValue;
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasItemList) {
            codedOutputStreamMicro.a(1, this.itemList);
        }
        if (this.hasCountedText) {
            codedOutputStreamMicro.a(2, this.countedText);
        }
        if (this.hasPrimaryList) {
            codedOutputStreamMicro.a(3, this.primaryList);
        }
        if (this.hasSecondaryList) {
            codedOutputStreamMicro.a(4, this.secondaryList);
        }
        if (this.hasLongValue) {
            codedOutputStreamMicro.a(5, this.longValue);
        }
        if (this.hasFirstString) {
            codedOutputStreamMicro.a(6, this.firstString);
        }
        if (this.hasSecondString) {
            codedOutputStreamMicro.a(7, this.secondString);
        }
        if (this.hasThirdString) {
            codedOutputStreamMicro.a(8, this.thirdString);
        }
        if (this.hasFirstFlag) {
            codedOutputStreamMicro.a(9, this.firstFlag);
        }
        // Each entry is written as its own field-10 record, placed between fields 9 and 11 so that
        // output stays in field-number order.
        Iterator it = this.strings.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.a(10, (String) it.next());
        }
        if (this.hasSecondFlag) {
            codedOutputStreamMicro.a(11, this.secondFlag);
        }
        if (this.hasThirdFlag) {
            codedOutputStreamMicro.a(12, this.thirdFlag);
        }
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
        int i = 0;
        int size = this.hasItemList ? CodedOutputStreamMicro.b(1, this.itemList) + 0 : 0;
        if (this.hasCountedText) {
            size += CodedOutputStreamMicro.b(2, this.countedText);
        }
        if (this.hasPrimaryList) {
            size += CodedOutputStreamMicro.b(3, this.primaryList);
        }
        if (this.hasSecondaryList) {
            size += CodedOutputStreamMicro.b(4, this.secondaryList);
        }
        if (this.hasLongValue) {
            size += CodedOutputStreamMicro.c(5, this.longValue);
        }
        if (this.hasFirstString) {
            size += CodedOutputStreamMicro.b(6, this.firstString);
        }
        if (this.hasSecondString) {
            size += CodedOutputStreamMicro.b(7, this.secondString);
        }
        if (this.hasThirdString) {
            size += CodedOutputStreamMicro.b(8, this.thirdString);
        }
        if (this.hasFirstFlag) {
            size += CodedOutputStreamMicro.b(9, this.firstFlag);
        }
        // The one-argument a helper takes no field number, so the key bytes are added separately
        // just below. For example, entries "ab" and "c" contribute a("ab") + a("c") + 2.
        Iterator it = this.strings.iterator();
        int stringsSize = 0;
        while (it.hasNext()) {
            stringsSize += CodedOutputStreamMicro.a((String) it.next());
        }
        // one tag byte per repeated string
        size = (size + stringsSize) + (this.strings.size() * 1);
        if (this.hasSecondFlag) {
            size += CodedOutputStreamMicro.b(11, this.secondFlag);
        }
        // Both branches leave the complete total in i, which is then cached and returned.
        if (this.hasThirdFlag) {
            i = size + CodedOutputStreamMicro.b(12, this.thirdFlag);
        } else {
            i = size;
        }
        this.cachedSize = i;
        return i;
    }
}
