/*
 * Reads, measures and writes a large message of two strings, twelve singular nested messages and
 * two repeated lists of RecordSeven. One of the nested messages is an Extension under a field
 * number far above the rest. mergeFrom routes each tag to its field, setting a has-flag for
 * singular fields and appending for lists. f() adds the encoded size of every flagged field and
 * every list element into memoizedSize, which e() caches, and writeTo emits the same fields in the
 * same ascending order. Getters cover only some of the fields.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Page2 extends MessageMicro {
    private String title = "";
    /**
     * Singular fields pair with has-flags that only mergeFrom sets; f() and writeTo test the
     * flags, so a field is counted and written only after a merge has set it.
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
    private ItemList3 extra = null;
    private boolean hasExtra;
    private ItemList3 meta = null;
    private boolean hasMeta;
    private RootMessage owner = null;
    private boolean hasOwner;
    private String label = "";
    private boolean hasLabel;
    private ItemList3 footer = null;
    private boolean hasFooter;
    /**
     * extras is a single LongValueMessage under field 12, not a list, despite its name.
     */
    private LongValueMessage extras = null;
    private boolean hasExtras;
    /**
     * entries and others start as the immutable empty list and are replaced by an ArrayList on the
     * first append, since Collections.emptyList() rejects add.
     */
    private List entries = Collections.emptyList();
    private ItemList5 primary = null;
    private boolean hasPrimary;
    private List others = Collections.emptyList();
    /**
     * config holds a ConfigSection, which carries its single field under a large field number of
     * its own.
     */
    private ConfigSection config = null;
    private boolean hasConfig;
    private Extension extension = null;
    private boolean hasExtension;
    /**
     * -1 marks the size as not computed; e() calls f() while it is negative.
     */
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            // Case values are field*8+2 for every length-delimited field here; for example 98 is
            // field 12, 114 is field 14 and 138 is field 17.
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Later title or label tags overwrite earlier ones, so the last value read is
                    // kept.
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
                    ItemList3 extra = new ItemList3();
                    input.readMessage(extra);
                    if (extra != null) {
                        this.hasExtra = true;
                        this.extra = extra;
                        break;
                    }
                    throw new NullPointerException();
                case 58:
                    ItemList3 meta = new ItemList3();
                    input.readMessage(meta);
                    if (meta != null) {
                        this.hasMeta = true;
                        this.meta = meta;
                        break;
                    }
                    throw new NullPointerException();
                case 66:
                    RootMessage rootMessage = new RootMessage();
                    input.readMessage(rootMessage);
                    if (rootMessage != null) {
                        this.hasOwner = true;
                        this.owner = rootMessage;
                        break;
                    }
                    throw new NullPointerException();
                case 74:
                    this.label = input.f();
                    this.hasLabel = true;
                    break;
                case 82:
                    ItemList3 footer = new ItemList3();
                    input.readMessage(footer);
                    if (footer != null) {
                        this.hasFooter = true;
                        this.footer = footer;
                        break;
                    }
                    throw new NullPointerException();
                // No case reads field 11 (tag 90) or field 16 (tag 130); those tags reach the
                // default branch.
                case 98:
                    LongValueMessage longValueMessage = new LongValueMessage();
                    input.readMessage(longValueMessage);
                    if (longValueMessage != null) {
                        this.hasExtras = true;
                        this.extras = longValueMessage;
                        break;
                    }
                    throw new NullPointerException();
                case 106:
                    // Field 13 is repeated: each occurrence appends a new RecordSeven to entries,
                    // in input order, rather than replacing the previous one.
                    RecordSeven recordSeven = new RecordSeven();
                    input.readMessage(recordSeven);
                    if (recordSeven != null) {
                        if (this.entries.isEmpty()) {
                            this.entries = new ArrayList();
                        }
                        this.entries.add(recordSeven);
                        break;
                    }
                    throw new NullPointerException();
                case 114:
                    // primary is singular, so a second tag 114 replaces the first ItemList5
                    // instead of merging into it.
                    ItemList5 primary = new ItemList5();
                    input.readMessage(primary);
                    if (primary != null) {
                        this.hasPrimary = true;
                        this.primary = primary;
                        break;
                    }
                    throw new NullPointerException();
                case 122:
                    // Field 15 appends to the separate others list, so a RecordSeven under field
                    // 13 and one under field 15 never end up in the same list.
                    RecordSeven other = new RecordSeven();
                    input.readMessage(other);
                    if (other != null) {
                        if (this.others.isEmpty()) {
                            this.others = new ArrayList();
                        }
                        this.others.add(other);
                        break;
                    }
                    throw new NullPointerException();
                case 138:
                    ConfigSection configSection = new ConfigSection();
                    input.readMessage(configSection);
                    if (configSection != null) {
                        this.hasConfig = true;
                        this.config = configSection;
                        break;
                    }
                    throw new NullPointerException();
                // field 60648772, length-delimited
                case 485190178:
                    // The Extension sits under a multi-byte tag; its number 60648772 must stay the
                    // same in this case, in f() and in writeTo.
                    Extension extension = new Extension();
                    input.readMessage(extension);
                    if (extension != null) {
                        this.hasExtension = true;
                        this.extension = extension;
                        break;
                    }
                    throw new NullPointerException();
                default:
                    // Any other tag goes to input.b; when that returns false the merge stops and
                    // this message is returned.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Returns the empty string when no tag 10 was merged.
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns null when no tag 18 was merged; there is no hasHeader method.
     */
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
        // The first call computes and stores the size; later calls return memoizedSize unchanged
        // until f() runs again.
        if (this.memoizedSize < 0) {
            f();
        }
        return this.memoizedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        // Each set field adds its size under its own field number, so with nothing set and both
        // lists empty the total is 0.
        if (this.hasTitle) {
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
        if (this.hasExtra) {
            i += CodedOutputStreamMicro.b(6, this.extra);
        }
        if (this.hasMeta) {
            i += CodedOutputStreamMicro.b(7, this.meta);
        }
        if (this.hasOwner) {
            i += CodedOutputStreamMicro.b(8, this.owner);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.computeStringSize(9, this.label);
        }
        if (this.hasFooter) {
            i += CodedOutputStreamMicro.b(10, this.footer);
        }
        if (this.hasExtras) {
            i += CodedOutputStreamMicro.b(12, this.extras);
        }
        // Every RecordSeven in entries adds its own tagged size; two entries add two field-13
        // terms, and an empty list adds nothing.
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            i = CodedOutputStreamMicro.b(13, (RecordSeven) it.next()) + i;
        }
        if (this.hasPrimary) {
            i += CodedOutputStreamMicro.b(14, this.primary);
        }
        // others is measured after primary, matching where writeTo places field 15.
        Iterator it2 = this.others.iterator();
        while (it2.hasNext()) {
            i += CodedOutputStreamMicro.b(15, (RecordSeven) it2.next());
        }
        if (this.hasConfig) {
            i += CodedOutputStreamMicro.b(17, this.config);
        }
        if (this.hasExtension) {
            // The Extension term uses the same large field number as the case in mergeFrom and the
            // write below.
            i += CodedOutputStreamMicro.b(60648772, this.extension);
        }
        // This stored total is what e() returns on later calls.
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending number order, the same order in which f() counts them,
        // and each list is written element by element.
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
        if (this.hasExtra) {
            codedOutputStreamMicro.a(6, this.extra);
        }
        if (this.hasMeta) {
            codedOutputStreamMicro.a(7, this.meta);
        }
        if (this.hasOwner) {
            codedOutputStreamMicro.a(8, this.owner);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(9, this.label);
        }
        if (this.hasFooter) {
            codedOutputStreamMicro.a(10, this.footer);
        }
        if (this.hasExtras) {
            codedOutputStreamMicro.a(12, this.extras);
        }
        // All entries are written under field 13 before primary, so on read-back they are appended
        // in the same order.
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.a(13, (RecordSeven) it.next());
        }
        if (this.hasPrimary) {
            codedOutputStreamMicro.a(14, this.primary);
        }
        Iterator it2 = this.others.iterator();
        while (it2.hasNext()) {
            codedOutputStreamMicro.a(15, (RecordSeven) it2.next());
        }
        if (this.hasConfig) {
            codedOutputStreamMicro.a(17, this.config);
        }
        if (this.hasExtension) {
            // The Extension is written last because its field number is the highest.
            codedOutputStreamMicro.a(60648772, this.extension);
        }
    }

    public final RootMessage getOwner() {
        return this.owner;
    }

    /**
     * Reports whether a tag 82 was merged; footer here is an ItemList3 under field 10.
     */
    public final boolean hasFooter() {
        return this.hasFooter;
    }

    public final ItemList3 getFooter() {
        return this.footer;
    }

    /**
     * Returns the live list; until a field 13 has been merged it is the immutable empty list, so
     * callers cannot add to it.
     */
    public final List getEntries() {
        return this.entries;
    }

    public final boolean hasConfig() {
        return this.hasConfig;
    }

    /**
     * Returns null unless a tag 138 was merged; hasConfig reports which case applies.
     */
    public final ConfigSection getConfig() {
        return this.config;
    }

    public final boolean hasNotes() {
        return this.hasNotes;
    }

    public final ItemList3 getNotes() {
        return this.notes;
    }

    /**
     * hasExtra is true only after a tag 50 merge; getExtra returns null otherwise.
     */
    public final boolean hasExtra() {
        return this.hasExtra;
    }

    public final ItemList3 getExtra() {
        return this.extra;
    }

    public final boolean hasMeta() {
        return this.hasMeta;
    }

    public final ItemList3 getMeta() {
        return this.meta;
    }
}
