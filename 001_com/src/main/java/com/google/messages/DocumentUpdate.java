/*
 * Reads, measures and writes a message of two strings and eight nested messages under field
 * numbers 1 to 7 and 9 to 11. It is laid out much like Document3, but the fields have different
 * numbers, and footer and profile take the place of detail and stats. mergeFrom sets each field
 * and its has-flag from the tag. f() totals the encoded size of the flagged fields into
 * memoizedSize, which e() returns after its first call, and writeTo emits the same fields in the
 * same order. Only header, summary and owner have getters.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DocumentUpdate extends MessageMicro {
    private String title = "";
    /**
     * Has-flags start false and are set only in mergeFrom; f() and writeTo read the flags, not the
     * field values, to decide what to include.
     */
    private boolean hasTitle;
    private ItemList5 header = null;
    private boolean hasHeader;
    private ItemList3 summary = null;
    private boolean hasSummary;
    private ItemList5 footer = null;
    private boolean hasFooter;
    private RootMessage owner = null;
    private boolean hasOwner;
    private String label = "";
    private boolean hasLabel;
    private ItemList3 meta = null;
    private boolean hasMeta;
    private RootMessage profile = null;
    private boolean hasProfile;
    private ItemList3 notes = null;
    private boolean hasNotes;
    private ItemList3 extra = null;
    private boolean hasExtra;
    /**
     * Holds -1 until f() first runs; e() uses the negative value to know that a computation is
     * needed.
     */
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            // Each case value is field*8+2 for these length-delimited fields; for instance 42 is
            // field 5 (owner) and 74 is field 9 (profile).
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Repeated title tags overwrite one another, leaving the last value read.
                    this.title = input.f();
                    this.hasTitle = true;
                    break;
                case 18:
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
                    ItemList5 footer = new ItemList5();
                    input.readMessage(footer);
                    if (footer != null) {
                        this.hasFooter = true;
                        this.footer = footer;
                        break;
                    }
                    throw new NullPointerException();
                case 42:
                    // Field 5 holds the RootMessage called owner here, whereas Document3 uses
                    // field 6 for its owner; field numbers belong to each message.
                    RootMessage rootMessage = new RootMessage();
                    input.readMessage(rootMessage);
                    if (rootMessage != null) {
                        this.hasOwner = true;
                        this.owner = rootMessage;
                        break;
                    }
                    throw new NullPointerException();
                case 50:
                    this.label = input.f();
                    this.hasLabel = true;
                    break;
                case 58:
                    ItemList3 meta = new ItemList3();
                    input.readMessage(meta);
                    if (meta != null) {
                        this.hasMeta = true;
                        this.meta = meta;
                        break;
                    }
                    throw new NullPointerException();
                // No case exists for field 8 (tag 66), so that tag is handled by the default
                // branch.
                case 74:
                    RootMessage profile = new RootMessage();
                    input.readMessage(profile);
                    if (profile != null) {
                        this.hasProfile = true;
                        this.profile = profile;
                        break;
                    }
                    throw new NullPointerException();
                case 82:
                    ItemList3 notes = new ItemList3();
                    input.readMessage(notes);
                    if (notes != null) {
                        this.hasNotes = true;
                        this.notes = notes;
                        break;
                    }
                    throw new NullPointerException();
                case 90:
                    ItemList3 extra = new ItemList3();
                    input.readMessage(extra);
                    if (extra != null) {
                        this.hasExtra = true;
                        this.extra = extra;
                        break;
                    }
                    throw new NullPointerException();
                default:
                    // The default branch has no break and falls out of the switch, which loops
                    // back just as a break would; a false result from input.b ends the merge.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    public final ItemList5 getHeader() {
        return this.header;
    }

    public final ItemList3 getSummary() {
        return this.summary;
    }

    @Override
    public final int e() {
        // Only the first call computes the size; after that memoizedSize is returned as is until
        // f() is called again.
        if (this.memoizedSize < 0) {
            f();
        }
        return this.memoizedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasTitle) {
            // With no field set the total stays 0; otherwise the title term starts it, and each
            // set field adds its size under the number that writeTo uses.
            i = CodedOutputStreamMicro.computeStringSize(1, this.title) + 0;
        }
        if (this.hasHeader) {
            i += CodedOutputStreamMicro.b(2, this.header);
        }
        if (this.hasSummary) {
            i += CodedOutputStreamMicro.b(3, this.summary);
        }
        if (this.hasFooter) {
            i += CodedOutputStreamMicro.b(4, this.footer);
        }
        if (this.hasOwner) {
            i += CodedOutputStreamMicro.b(5, this.owner);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.computeStringSize(6, this.label);
        }
        if (this.hasMeta) {
            i += CodedOutputStreamMicro.b(7, this.meta);
        }
        if (this.hasProfile) {
            // Field 9 agrees with the tag 74 case in mergeFrom and with the profile write below;
            // changing only one of the three would make a written profile read back under another
            // case.
            i += CodedOutputStreamMicro.b(9, this.profile);
        }
        if (this.hasNotes) {
            i += CodedOutputStreamMicro.b(10, this.notes);
        }
        if (this.hasExtra) {
            i += CodedOutputStreamMicro.b(11, this.extra);
        }
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending field-number order, matching the order in which f() adds
        // sizes, and any field whose has-flag is false is skipped.
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(1, this.title);
        }
        if (this.hasHeader) {
            codedOutputStreamMicro.a(2, this.header);
        }
        if (this.hasSummary) {
            codedOutputStreamMicro.a(3, this.summary);
        }
        if (this.hasFooter) {
            codedOutputStreamMicro.a(4, this.footer);
        }
        if (this.hasOwner) {
            codedOutputStreamMicro.a(5, this.owner);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(6, this.label);
        }
        if (this.hasMeta) {
            codedOutputStreamMicro.a(7, this.meta);
        }
        if (this.hasProfile) {
            codedOutputStreamMicro.a(9, this.profile);
        }
        if (this.hasNotes) {
            codedOutputStreamMicro.a(10, this.notes);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.a(11, this.extra);
        }
    }

    /**
     * Returns null when no tag 42 was merged; there is no hasOwner method to check first.
     */
    public final RootMessage getOwner() {
        return this.owner;
    }
}
