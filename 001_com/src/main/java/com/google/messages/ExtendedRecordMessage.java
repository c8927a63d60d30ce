/*
 * Carries a record of nine protobuf fields: an int, a string, a repeated list of strings, three
 * booleans and three nested messages. The a(input) loop maps each tag to its field and records
 * presence, appending every field 3 occurrence to strings. a(output) writes the present fields and
 * every list element in field-number order. f() adds up the same fields so that e() can return the
 * cached total. Getters expose several singular fields together with their has-flags.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtendedRecordMessage extends com.google.protobuf.micro.c {
    private boolean hasNumber;
    private int number = 0;
    private boolean hasText;
    private String text = "";
    /**
     * Starts as the shared immutable empty list. The parser swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List strings = Collections.emptyList();
    private boolean hasFirstFlag;
    private boolean firstFlag = false;
    private boolean hasSecondFlag;
    private boolean secondFlag = false;
    private boolean hasPage;
    private PageEnvelope page = null;
    private boolean hasSecondary;
    private SecondaryEnvelope secondary = null;
    private boolean hasTaggedPair;
    private TaggedPairMessage taggedPair = null;
    private boolean hasThirdFlag;
    private boolean thirdFlag = false;
    /**
     * -1 tells e() that f() has not yet run.
     */
    private int cachedSize = -1;

    /**
     * Each tag is the field number times 8 plus the wire type. 8, 32, 40 and 72 are varint fields
     * 1, 4, 5 and 9. 18, 26, 50, 58 and 66 are length-delimited fields 2, 3, 6, 7 and 8. A tag of
     * 0 ends parsing, and any other tag goes to input.b(tag), whose false result also ends it.
     * Repeated singular tags overwrite, so the last value wins.
     */
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    int value = input.d();
                    this.hasNumber = true;
                    this.number = value;
                    break;
                }
                case 18: {
                    String value = input.f();
                    this.hasText = true;
                    this.text = value;
                    break;
                }
                // Field 3 is repeated. Each occurrence is appended in wire order, so two tag-26
                // entries "a" then "b" leave strings holding two elements in that order.
                case 26: {
                    String value = input.f();
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    // The list is empty only before the first append, so this replacement never
                    // discards elements that were already added.
                    if(this.strings.isEmpty()) {
                        this.strings = new ArrayList();
                    }

                    this.strings.add(value);
                    break;
                }
                case 32: {
                    boolean value = input.e();
                    this.hasFirstFlag = true;
                    this.firstFlag = value;
                    break;
                }
                case 40: {
                    boolean value = input.e();
                    this.hasSecondFlag = true;
                    this.secondFlag = value;
                    break;
                }
                case 50: {
                    PageEnvelope message = new PageEnvelope();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasPage = true;
                    this.page = message;
                    break;
                }
                case 58: {
                    SecondaryEnvelope message = new SecondaryEnvelope();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasSecondary = true;
                    this.secondary = message;
                    break;
                }
                case 66: {
                    TaggedPairMessage message = new TaggedPairMessage();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasTaggedPair = true;
                    this.taggedPair = message;
                    break;
                }
                case 72: {
                    boolean value = input.e();
                    this.hasThirdFlag = true;
                    this.thirdFlag = value;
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
     * Presence is tracked apart from the value. getNumber() returns 0 both when field 1 was absent
     * and when it was sent as 0, and hasNumber() tells the two cases apart.
     */
    public final boolean hasNumber() {
        return this.hasNumber;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean hasText() {
        return this.hasText;
    }

    public final boolean getFirstFlag() {
        return this.firstFlag;
    }

    public final boolean hasFirstFlag() {
        return this.hasFirstFlag;
    }

    public final boolean getSecondFlag() {
        return this.secondFlag;
    }

    public final boolean hasSecondFlag() {
        return this.hasSecondFlag;
    }

    /**
     * Returns null when no tag 50 was parsed, because the field starts as null and only the parser
     * assigns it.
     */
    public final PageEnvelope getPage() {
        return this.page;
    }

    public final boolean hasSecondary() {
        return this.hasSecondary;
    }

    public final SecondaryEnvelope getSecondary() {
        return this.secondary;
    }

    /**
     * Writes in field order 1 to 9. All list elements are written under field 3, between the text
     * and the first flag, and an empty list writes nothing.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasNumber) {
            output.a(1, this.number);
        }

        if(this.hasText) {
            output.a(2, this.text);
        }

        for(String value : (List<String>) this.strings) {
            output.a(3, value);
        }

        if(this.hasFirstFlag) {
            output.a(4, this.firstFlag);
        }

        if(this.hasSecondFlag) {
            output.a(5, this.secondFlag);
        }

        if(this.hasPage) {
            output.a(6, this.page);
        }

        if(this.hasSecondary) {
            output.a(7, this.secondary);
        }

        if(this.hasTaggedPair) {
            output.a(8, this.taggedPair);
        }

        if(this.hasThirdFlag) {
            output.a(9, this.thirdFlag);
        }
    }

    /**
     * Computes the total through f() only while cachedSize is negative; after that it returns the
     * stored total.
     */
    @Override
    public final int e() {
        if(this.cachedSize < 0) {
            this.f();
        }

        return this.cachedSize;
    }

    /**
     * Field 3 is sized in two steps. The loop uses the one-argument
     * CodedOutputStreamMicro.a(value), not the field-numbered call used for field 2, and a
     * per-element count is added afterwards. With two strings, that step adds 2 to the loop's sum.
     */
    @Override
    public final int f() {
        int size = 0;
        if(this.hasNumber) {
            size = CodedOutputStreamMicro.d(1, this.number) + 0;
        }

        if(this.hasText) {
            size += CodedOutputStreamMicro.b(2, this.text);
        }

        for(String value : (List<String>) this.strings) {
            size += CodedOutputStreamMicro.a(value);
        }

        // one tag byte per repeated string
        int total = size + this.strings.size() * 1;
        // From here on the running sum is total, not size, so any new field added below must add
        // to total.
        if(this.hasFirstFlag) {
            total += CodedOutputStreamMicro.b(4, this.firstFlag);
        }

        if(this.hasSecondFlag) {
            total += CodedOutputStreamMicro.b(5, this.secondFlag);
        }

        if(this.hasPage) {
            total += CodedOutputStreamMicro.b(6, this.page);
        }

        if(this.hasSecondary) {
            total += CodedOutputStreamMicro.b(7, this.secondary);
        }

        if(this.hasTaggedPair) {
            total += CodedOutputStreamMicro.b(8, this.taggedPair);
        }

        if(this.hasThirdFlag) {
            total += CodedOutputStreamMicro.b(9, this.thirdFlag);
        }

        this.cachedSize = total;
        return total;
    }
}
