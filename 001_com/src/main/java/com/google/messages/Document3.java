/*
 * Reads, measures and writes a message of two strings and eight nested messages (ItemList5,
 * ItemList3, RootMessage, Location2) under field numbers 1 to 9 and 11. mergeFrom sends each tag
 * to the matching field and sets that field's has-flag. f() and writeTo both walk the fields in
 * ascending field-number order and skip any whose flag is unset. e() returns the size that f()
 * last stored in memoizedSize, computing it once on first use. Only some fields have public
 * getters or has-methods.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Document3 extends MessageMicro {
    private String title = "";
    /**
     * Each has-flag is set only by mergeFrom, and f() and writeTo test it, so a field left at its
     * default is neither counted nor written.
     */
    private boolean hasTitle;
    private ItemList5 header = null;
    private boolean hasHeader;
    private ItemList3 summary = null;
    private boolean hasSummary;
    private ItemList3 detail = null;
    private boolean hasDetail;
    private ItemList3 notes = null;
    private boolean hasNotes;
    private RootMessage owner = null;
    private boolean hasOwner;
    private String label = "";
    private boolean hasLabel;
    private ItemList3 extra = null;
    private boolean hasExtra;
    private ItemList3 meta = null;
    private boolean hasMeta;
    private Location2 stats = null;
    private boolean hasStats;
    /**
     * -1 marks the size as not yet computed; f() overwrites it with a non-negative total.
     */
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            // The switch value packs field number and wire type as field*8+type; for example 10 is
            // field 1 with type 2, and 90 is field 11 with type 2.
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends the loop and returns this message as merged so far.
                case 0:
                    return this;
                case 10:
                    // A later title replaces an earlier one, so the last occurrence wins.
                    this.title = input.f();
                    this.hasTitle = true;
                    break;
                case 18:
                    // A fresh ItemList5 is built for each occurrence, so a repeated field 2
                    // replaces the previous header rather than merging into it.
                    ItemList5 itemList5 = new ItemList5();
                    input.readMessage(itemList5);
                    if (itemList5 != null) {
                        this.hasHeader = true;
                        this.header = itemList5;
                        break;
                    }
                    throw new NullPointerException();
                case 26:
                    ItemList3 itemList3 = new ItemList3();
                    input.readMessage(itemList3);
                    if (itemList3 != null) {
                        this.hasSummary = true;
                        this.summary = itemList3;
                        break;
                    }
                    throw new NullPointerException();
                case 34:
                    ItemList3 detail = new ItemList3();
                    input.readMessage(detail);
                    if (detail != null) {
                        this.hasDetail = true;
                        this.detail = detail;
                        break;
                    }
                    throw new NullPointerException();
                case 42:
                    ItemList3 notes = new ItemList3();
                    input.readMessage(notes);
                    if (notes != null) {
                        this.hasNotes = true;
                        this.notes = notes;
                        break;
                    }
                    throw new NullPointerException();
                case 50:
                    RootMessage rootMessage = new RootMessage();
                    input.readMessage(rootMessage);
                    if (rootMessage != null) {
                        this.hasOwner = true;
                        this.owner = rootMessage;
                        break;
                    }
                    throw new NullPointerException();
                case 58:
                    this.label = input.f();
                    this.hasLabel = true;
                    break;
                case 66:
                    ItemList3 extra = new ItemList3();
                    input.readMessage(extra);
                    if (extra != null) {
                        this.hasExtra = true;
                        this.extra = extra;
                        break;
                    }
                    throw new NullPointerException();
                case 74:
                    ItemList3 meta = new ItemList3();
                    input.readMessage(meta);
                    if (meta != null) {
                        this.hasMeta = true;
                        this.meta = meta;
                        break;
                    }
                    throw new NullPointerException();
                // No case reads field 10 (tag 82), so such a tag reaches the default branch.
                case 90:
                    Location2 location2 = new Location2();
                    input.readMessage(location2);
                    if (location2 != null) {
                        this.hasStats = true;
                        this.stats = location2;
                        break;
                    }
                    throw new NullPointerException();
                default:
                    // Tags not listed above go to input.b; a false result stops the merge and
                    // returns this message.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final ItemList5 getHeader() {
        return this.header;
    }

    public final boolean hasSummary() {
        return this.hasSummary;
    }

    public final ItemList3 getSummary() {
        return this.summary;
    }

    @Override
    public final int e() {
        // The size is computed at most once here; later changes made by mergeFrom are not
        // reflected until f() runs again.
        if (this.memoizedSize < 0) {
            f();
        }
        return this.memoizedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasTitle) {
            // The total starts from the title's size, then each set field adds its own encoded
            // size under the same number that writeTo uses.
            i = CodedOutputStreamMicro.computeStringSize(1, this.title) + 0;
        }
        if (this.hasHeader) {
            i += CodedOutputStreamMicro.b(2, this.header);
        }
        if (this.hasSummary) {
            i += CodedOutputStreamMicro.b(3, this.summary);
        }
        if (this.hasDetail) {
            i += CodedOutputStreamMicro.b(4, this.detail);
        }
        if (this.hasNotes) {
            i += CodedOutputStreamMicro.b(5, this.notes);
        }
        if (this.hasOwner) {
            i += CodedOutputStreamMicro.b(6, this.owner);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.computeStringSize(7, this.label);
        }
        if (this.hasExtra) {
            i += CodedOutputStreamMicro.b(8, this.extra);
        }
        if (this.hasMeta) {
            i += CodedOutputStreamMicro.b(9, this.meta);
        }
        if (this.hasStats) {
            // Field 11 matches the tag 90 case in mergeFrom and the write of stats below; keeping
            // these three numbers in step is what lets a written message read back into the same
            // fields.
            i += CodedOutputStreamMicro.b(11, this.stats);
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending field-number order, the same order in which f() adds
        // them, and each only when its has-flag is set.
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(1, this.title);
        }
        if (this.hasHeader) {
            codedOutputStreamMicro.a(2, this.header);
        }
        if (this.hasSummary) {
            codedOutputStreamMicro.a(3, this.summary);
        }
        if (this.hasDetail) {
            codedOutputStreamMicro.a(4, this.detail);
        }
        if (this.hasNotes) {
            codedOutputStreamMicro.a(5, this.notes);
        }
        if (this.hasOwner) {
            codedOutputStreamMicro.a(6, this.owner);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(7, this.label);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.a(8, this.extra);
        }
        if (this.hasMeta) {
            codedOutputStreamMicro.a(9, this.meta);
        }
        if (this.hasStats) {
            codedOutputStreamMicro.a(11, this.stats);
        }
    }

    public final RootMessage getOwner() {
        return this.owner;
    }

    /**
     * hasMeta reports whether a tag 74 was merged; getMeta returns null when it was not.
     */
    public final boolean hasMeta() {
        return this.hasMeta;
    }

    public final ItemList3 getMeta() {
        return this.meta;
    }

    public final boolean hasDetail() {
        return this.hasDetail;
    }

    public final ItemList3 getDetail() {
        return this.detail;
    }

    public final boolean hasNotes() {
        return this.hasNotes;
    }

    public final ItemList3 getNotes() {
        return this.notes;
    }
}
