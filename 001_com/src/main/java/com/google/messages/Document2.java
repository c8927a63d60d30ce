package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Document2 extends com.google.protobuf.micro.c {

    private boolean hasName;
    private boolean hasHeader;
    private boolean hasBody;
    private boolean hasFooter;
    private boolean hasStyle;
    private boolean hasCaption;
    private boolean hasSidebar;
    private boolean hasAppendix;
    private boolean hasExtra;
    /**
     * hasMeta is declared last but belongs to field 2; declaration order has no effect on wire
     * order, which the write method fixes.
     */
    private boolean hasMeta;

    // Fields
    private String name;
    private ItemList5 meta;
    private ItemList3 header;
    private ItemList3 body;
    private ItemList3 footer;
    private RootMessage style;
    private String caption;
    private PagedResult sidebar;
    private ItemList3 appendix;
    private Wrapper extra;
    /**
     * Both lists start as the immutable empty list and are replaced by an ArrayList on their first
     * element; they hold RecordSeven objects.
     */
    private List sections;
    private List notes;
    /**
     * -1 until f() runs; e() recomputes only while it is negative.
     */
    private int cachedSize;

    public Document2() {
        this.name = "";
        this.meta = null;
        this.header = null;
        this.body = null;
        this.footer = null;
        this.style = null;
        this.caption = "";
        this.sidebar = null;
        this.appendix = null;
        this.extra = null;
        this.sections = Collections.emptyList();
        this.notes = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        // The loop ends on tag 0, or when input.b returns false for an unrecognised tag. Every
        // recognised field is length-delimited, so each tag is field << 3 | 2.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                // Tag 10 = 1 << 3 | 2, field 1; a second name overwrites the first.
                case 10:
                    this.name = input.f();
                    this.hasName = true;
                    break;
                case 18:
                    // A new object is created for each occurrence and filled by input.a, so a
                    // repeated field 2 replaces meta rather than merging into the earlier one.
                    ItemList5 msg = new ItemList5();
                    input.a(msg);
                    if (msg == null) {
                        throw new NullPointerException();
                    }
                    this.hasMeta = true;
                    this.meta = msg;
                    break;
                case 26:
                    ItemList3 msg2 = new ItemList3();
                    input.a(msg2);
                    if (msg2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = msg2;
                    break;
                case 34:
                    ItemList3 msg3 = new ItemList3();
                    input.a(msg3);
                    if (msg3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasBody = true;
                    this.body = msg3;
                    break;
                case 42:
                    ItemList3 msg4 = new ItemList3();
                    input.a(msg4);
                    if (msg4 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFooter = true;
                    this.footer = msg4;
                    break;
                case 50:
                    RootMessage msg5 = new RootMessage();
                    input.a(msg5);
                    if (msg5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasStyle = true;
                    this.style = msg5;
                    break;
                case 58:
                    this.caption = input.f();
                    this.hasCaption = true;
                    break;
                case 66:
                    PagedResult msg6 = new PagedResult();
                    input.a(msg6);
                    if (msg6 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSidebar = true;
                    this.sidebar = msg6;
                    break;
                case 74:
                    ItemList3 msg7 = new ItemList3();
                    input.a(msg7);
                    if (msg7 == null) {
                        throw new NullPointerException();
                    }
                    this.hasAppendix = true;
                    this.appendix = msg7;
                    break;
                // Tag 90 = 11 << 3 | 2. No case handles field 10 (tag 82), so such data goes to
                // the default branch.
                case 90:
                    Wrapper msg8 = new Wrapper();
                    input.a(msg8);
                    if (msg8 == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtra = true;
                    this.extra = msg8;
                    break;
                // Tag 98 = 12 << 3 | 2 and 106 = 13 << 3 | 2; each occurrence appends one
                // RecordSeven, keeping input order.
                case 98:
                    RecordSeven msg9 = new RecordSeven();
                    input.a(msg9);
                    if (msg9 == null) {
                        throw new NullPointerException();
                    }
                    // Collections.emptyList() rejects add, so the list is swapped for a mutable
                    // one before the first element.
                    if (this.sections.isEmpty()) {
                        this.sections = new ArrayList();
                    }
                    this.sections.add(msg9);
                    break;
                case 106:
                    RecordSeven msg10 = new RecordSeven();
                    input.a(msg10);
                    if (msg10 == null) {
                        throw new NullPointerException();
                    }
                    if (this.notes.isEmpty()) {
                        this.notes = new ArrayList();
                    }
                    this.notes.add(msg10);
                    break;
            }
        }
    }

    /**
     * Null until field 2 has been read; there is no hasMeta accessor, so callers have to check for
     * null themselves.
     */
    public final ItemList5 getMeta() {
        return this.meta;
    }

    /**
     * Check this before getBody: the flag is true only after field 4 was read, and body is null
     * otherwise.
     */
    public final boolean hasBody() {
        return this.hasBody;
    }

    public final ItemList3 getBody() {
        return this.body;
    }

    public final boolean hasFooter() {
        return this.hasFooter;
    }

    public final ItemList3 getFooter() {
        return this.footer;
    }

    /**
     * Returns null when field 6 was never read.
     */
    public final RootMessage getStyle() {
        return this.style;
    }

    public final boolean hasAppendix() {
        return this.hasAppendix;
    }

    public final ItemList3 getAppendix() {
        return this.appendix;
    }

    /**
     * Emits flagged fields in ascending field number, then every sections element under field 12
     * and every notes element under field 13; an empty list emits nothing.
     */
    @Override
    public final void a(CodedOutputStreamMicro out) throws IOException {
        if (hasName) {
            out.a(1, name);
        }
        if (hasMeta) {
            out.a(2, meta);
        }
        if (hasHeader) {
            out.a(3, header);
        }
        if (hasBody) {
            out.a(4, body);
        }
        if (hasFooter) {
            out.a(5, footer);
        }
        if (hasStyle) {
            out.a(6, style);
        }
        if (hasCaption) {
            out.a(7, caption);
        }
        if (hasSidebar) {
            out.a(8, sidebar);
        }
        if (hasAppendix) {
            out.a(9, appendix);
        }
        if (hasExtra) {
            // Field number 11 pairs with tag 90 in the parser (11 << 3 | 2); changing one without
            // the other breaks a round trip.
            out.a(11, extra);
        }
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            out.a(12, (RecordSeven) it.next());
        }
        Iterator it2 = notes.iterator();
        while (it2.hasNext()) {
            out.a(13, (RecordSeven) it2.next());
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0)
            f();
        return cachedSize;
    }

    /**
     * Covers the same fields in the same order as the write method, so the two have to change
     * together. The total is stored in cachedSize for e().
     */
    @Override
    public final int f() {
        int sum = 0;
        if (hasName)
            sum += CodedOutputStreamMicro.b(1, name);
        if (hasMeta)
            sum += CodedOutputStreamMicro.b(2, meta);
        if (hasHeader)
            sum += CodedOutputStreamMicro.b(3, header);
        if (hasBody)
            sum += CodedOutputStreamMicro.b(4, body);
        if (hasFooter)
            sum += CodedOutputStreamMicro.b(5, footer);
        if (hasStyle)
            sum += CodedOutputStreamMicro.b(6, style);
        if (hasCaption)
            sum += CodedOutputStreamMicro.b(7, caption);
        if (hasSidebar)
            sum += CodedOutputStreamMicro.b(8, sidebar);
        if (hasAppendix)
            sum += CodedOutputStreamMicro.b(9, appendix);
        if (hasExtra)
            sum += CodedOutputStreamMicro.b(11, extra);
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            sum += CodedOutputStreamMicro.b(12, (RecordSeven) it.next());
        }
        Iterator it2 = notes.iterator();
        while (it2.hasNext()) {
            sum += CodedOutputStreamMicro.b(13, (RecordSeven) it2.next());
        }
        this.cachedSize = sum;
        return sum;
    }
}
