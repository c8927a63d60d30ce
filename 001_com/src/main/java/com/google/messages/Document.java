/*
 * Holds an optional ItemList3 header (field 1), optional strings for fields 2–6 and 9, a repeated
 * list of Item messages (field 7) and an optional ItemList5 (field 8). mergeFrom fills these from
 * tagged input. writeTo emits only flagged fields, plus all items, in field-number order. f()
 * totals the same fields into sizeCache, which e() returns while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document extends MessageMicro {
    /**
     * The has-flags, not null or default checks, decide which optional fields are written and
     * counted.
     */
    private boolean hasHeader;
    private ItemList3 header;
    private boolean hasName;
    private String name;
    private boolean hasType;
    private String type;
    private boolean hasValue;
    private String value;
    private boolean hasLabel;
    private String label;
    private boolean hasSummary;
    private String summary;
    /**
     * Starts immutable and empty; replaced with an ArrayList on the first decoded Item.
     */
    private List items;
    private boolean hasDetails;
    private ItemList5 details;
    private boolean hasNote;
    private String note;
    /**
     * -1 until f() first stores a computed size.
     */
    private int sizeCache;

    public Document() {
        this.header = null;
        this.name = "";
        this.type = "";
        this.value = "";
        this.label = "";
        this.summary = "";
        this.items = Collections.emptyList();
        this.details = null;
        this.note = "";
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // Tags 10 through 74 are fields 1 to 9 with wire type 2 under protobuf's (field << 3)
            // | wireType rule, for example 58 = (7 << 3) | 2; 0 ends the loop.
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    ItemList3 header = new ItemList3();
                    input.readMessage(header);
                    if(header == null) {
                        throw new NullPointerException();
                    }

                    this.hasHeader = true;
                    // A repeated header replaces the previous one instead of merging with it, so
                    // the last occurrence wins.
                    this.header = header;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    this.hasName = true;
                    this.name = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    this.hasType = true;
                    this.type = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    this.hasValue = true;
                    this.value = value;
                    break;
                }
                case 42: {
                    String value = input.readString();
                    this.hasLabel = true;
                    this.label = value;
                    break;
                }
                case 50: {
                    String value = input.readString();
                    this.hasSummary = true;
                    this.summary = value;
                    break;
                }
                case 58: {
                    Item item = new Item();
                    input.readMessage(item);
                    if(item == null) {
                        throw new NullPointerException();
                    }

                    // emptyList() rejects add, so the first Item swaps in a mutable list; later
                    // items append in wire order.
                    if(this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }

                    this.items.add(item);
                    break;
                }
                case 66: {
                    ItemList5 details = new ItemList5();
                    input.readMessage(details);
                    if(details == null) {
                        throw new NullPointerException();
                    }

                    this.hasDetails = true;
                    // Field 8 likewise replaces any earlier ItemList5 with the newly decoded one.
                    this.details = details;
                    break;
                }
                case 74: {
                    String value = input.readString();
                    this.hasNote = true;
                    this.note = value;
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result returns with what has been read.
                    if(!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if(this.hasHeader) {
            output.a(1, this.header);
        }

        if(this.hasName) {
            output.writeString(2, this.name);
        }

        if(this.hasType) {
            output.writeString(3, this.type);
        }

        if(this.hasValue) {
            output.writeString(4, this.value);
        }

        if(this.hasLabel) {
            output.writeString(5, this.label);
        }

        if(this.hasSummary) {
            output.writeString(6, this.summary);
        }

        // Each Item is written as its own field 7 entry, after string fields 2–6 and before field
        // 8.
        for(Object item: this.items) {
            output.a(7, ((Item)item));
        }

        if(this.hasDetails) {
            output.a(8, this.details);
        }

        if(this.hasNote) {
            output.writeString(9, this.note);
        }
    }

    @Override
    public final int e() {
        // f() runs only while the cache is negative; afterwards the stored value is returned.
        if(this.sizeCache < 0) {
            this.f();
        }

        return this.sizeCache;
    }

    @Override
    public final int f() {
        int size = 0;
        if(this.hasHeader) {
            // The first present field assigns rather than adds; since size starts at 0, the result
            // is the same.
            size = CodedOutputStreamMicro.b(1, this.header) + 0;
        }

        if(this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.name);
        }

        if(this.hasType) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.type);
        }

        if(this.hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.value);
        }

        if(this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.label);
        }

        if(this.hasSummary) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.summary);
        }

        // Each item adds its own field 7 size, so an empty list contributes 0.
        for(Object item: this.items) {
            size += CodedOutputStreamMicro.b(7, ((Item)item));
        }

        if(this.hasDetails) {
            size += CodedOutputStreamMicro.b(8, this.details);
        }

        if(this.hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(9, this.note);
        }

        // This sum covers the same fields under the same flags that writeTo checks, so both walk
        // identical content.
        this.sizeCache = size;
        return size;
    }
}
