/*
 * Holds eleven optional single-valued fields and one repeated list of RecordSeven entries, and
 * each optional field is paired with a has-flag that the setters and the parser set. a(input) maps
 * each incoming case value to a field, mostly through the setters. a(CodedOutputStreamMicro) emits
 * the present fields in ascending field-number order and then every items entry under 13. f() adds
 * up sizes for the same fields in the same way and caches the total in cachedSize, which e()
 * returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemDetail extends com.google.protobuf.micro.c {
    /**
     * Each has-flag records whether its field was set. Only flagged fields are written or counted
     * in the size, so an unset field is left out whatever its stored value.
     */
    private boolean hasBadge;
    private boolean hasBody;
    private boolean hasColor;
    private boolean hasFooter;
    private boolean hasHeader;
    private boolean hasImage;
    private boolean hasLabel;
    private boolean hasLink;
    private boolean hasNote;
    private boolean hasTitle;
    private boolean hasVisible;
    /**
     * Repeated field 13. It starts as the shared Collections.emptyList(), which rejects add, so
     * the parser swaps in an ArrayList before the first entry is added.
     */
    private List items;
    private ItemList5 color;

    private RootMessage image;
    private ItemList3 badge;

    /**
     * Throws NullPointerException on null, otherwise marks header present. Returns this so that
     * calls can be chained.
     */
    public final ItemDetail setHeader(ItemList3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasHeader = true;
        this.header = value;
        return this;
    }

    public final ItemDetail setImage(RootMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasImage = true;
        this.image = value;
        return this;
    }
    private ItemList3 note;

    public final ItemDetail setColor(ItemList5 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasColor = true;
        this.color = value;
        return this;
    }
    private String label;

    /**
     * A primitive cannot be null, so there is no check. Setting false still sets hasVisible, so
     * the value is then written and counted.
     */
    public final ItemDetail setVisible(boolean value) {
        this.hasVisible = true;
        this.visible = value;
        return this;
    }

    private ItemList3 link;

    /**
     * items starts as an empty list so that the write and size loops can iterate it without a null
     * check. A cachedSize of -1 means no size has been computed yet.
     */
    public ItemDetail() {
        this.header = null;
        this.body = null;
        this.color = null;
        this.footer = null;
        this.title = null;
        this.visible = false;
        this.image = null;
        this.badge = null;
        this.note = null;
        this.label = "";
        this.link = null;
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }
    /**
     * Loops until a 0 value or a false input.b(i). Case values follow the protobuf tag rule (field
     * << 3) | wire type; for example, 10 = 1 << 3 | 2 is header as a length-delimited message.
     */
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                case 10: {
                    ItemList3 header = new ItemList3();
                    input.a(header);
                    // Going through setHeader applies the same null check and flag update that
                    // external callers get.
                    setHeader(header);
                    continue;
                }
                case 18: {
                    ItemList3 body = new ItemList3();
                    input.a(body);
                    if (body == null) {
                        throw new NullPointerException();
                    }
                    this.hasBody = true;
                    this.body = body;
                    continue;
                }
                case 26: {
                    // 26 = 3 << 3 | 2. color is the only ItemList5 field in this message.
                    ItemList5 color = new ItemList5();
                    input.a(color);
                    setColor(color);
                    continue;
                }
                case 34: {
                    ItemList3 footer = new ItemList3();
                    input.a(footer);
                    setFooter(footer);
                    continue;
                }
                case 42: {
                    ItemList3 title = new ItemList3();
                    input.a(title);
                    setTitle(title);
                    continue;
                }
                // 48 = 6 << 3 | 0 is the only varint case in this parser, and the boolean goes
                // through setVisible.
                case 48: {
                    setVisible(input.e());
                    continue;
                }
                case 58: {
                    // 58 = 7 << 3 | 2. image is a RootMessage, unlike the ItemList3 fields around
                    // it.
                    RootMessage image = new RootMessage();
                    input.a(image);
                    setImage(image);
                    continue;
                }
                case 66: {
                    ItemList3 badge = new ItemList3();
                    input.a(badge);
                    if (badge == null) {
                        throw new NullPointerException();
                    }
                    this.hasBadge = true;
                    this.badge = badge;
                    continue;
                }
                case 74: {
                    ItemList3 note = new ItemList3();
                    input.a(note);
                    setNote(note);
                    continue;
                }
                // 82 = 10 << 3 | 2. The string is stored directly with its flag rather than
                // through a setter.
                case 82: {
                    String value = input.f();
                    this.hasLabel = true;
                    this.label = value;
                    continue;
                }
                // 98 = 12 << 3 | 2. No case handles field 11, so any value for it falls through to
                // the default branch.
                case 98: {
                    ItemList3 link = new ItemList3();
                    input.a(link);
                    setLink(link);
                    continue;
                }
                // 106 = 13 << 3 | 2. Each occurrence appends another entry, so repeated entries
                // build up in input order.
                case 106: {
                    RecordSeven record = new RecordSeven();
                    input.a(record);
                    if (record == null) {
                        throw new NullPointerException();
                    }
                    // The first entry replaces the immutable empty list with an ArrayList. After
                    // that the list is never empty, so the swap happens only once.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(record);
                    continue;
                }
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final boolean hasHeader() {
        return this.hasHeader;
    }

    /**
     * Returns null while no header has been set, so check hasHeader first.
     */
    public final ItemList3 getHeader() {
        return this.header;
    }

    public final ItemDetail setFooter(ItemList3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasFooter = true;
        this.footer = value;
        return this;
    }

    public final ItemDetail setTitle(ItemList3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    /**
     * Stays null until setColor is called or field 3 is parsed.
     */
    public final ItemList5 getColor() {
        return this.color;
    }

    public final ItemDetail setNote(ItemList3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasNote = true;
        this.note = value;
        return this;
    }

    public final boolean hasFooter() {
        return this.hasFooter;
    }

    public final ItemDetail setLink(ItemList3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hasLink = true;
        this.link = value;
        return this;
    }

    /**
     * Returns the cached size and calls f() only while cachedSize is negative. Setters do not
     * reset the cache, so e() keeps the value from the last f() call.
     */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * Writes the present fields in ascending order, 1 to 12, and then each items entry under 13.
     * f() must cover exactly the same fields and numbers so that the cached size agrees with this
     * output.
     */
    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.a(1, this.header);
        }
        if (this.hasBody) {
            codedOutputStreamMicro.a(2, this.body);
        }
        if (this.hasColor) {
            codedOutputStreamMicro.a(3, this.color);
        }
        if (this.hasFooter) {
            codedOutputStreamMicro.a(4, this.footer);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.a(5, this.title);
        }
        if (this.hasVisible) {
            codedOutputStreamMicro.a(6, this.visible);
        }
        if (this.hasImage) {
            codedOutputStreamMicro.a(7, this.image);
        }
        if (this.hasBadge) {
            codedOutputStreamMicro.a(8, this.badge);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.a(9, this.note);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.a(10, this.label);
        }
        if (this.hasLink) {
            codedOutputStreamMicro.a(12, this.link);
        }
        // Items go last because 13 is the highest number. Each entry is passed separately under
        // that same number.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.a(13, (com.google.protobuf.micro.c) it.next());
        }
    }

    /**
     * Recomputes from scratch on every call and overwrites cachedSize. It adds one term for each
     * present field and one for each items entry, using the same numbers as the write method.
     */
    @Override
    public final int f() {
        int size = 0;
        if (this.hasHeader) {
            size = CodedOutputStreamMicro.b(1, this.header) + 0;
        }
        if (this.hasBody) {
            size += CodedOutputStreamMicro.b(2, this.body);
        }
        if (this.hasColor) {
            size += CodedOutputStreamMicro.b(3, this.color);
        }
        if (this.hasFooter) {
            size += CodedOutputStreamMicro.b(4, this.footer);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.b(5, this.title);
        }
        if (this.hasVisible) {
            size += CodedOutputStreamMicro.b(6, this.visible);
        }
        if (this.hasImage) {
            size += CodedOutputStreamMicro.b(7, this.image);
        }
        if (this.hasBadge) {
            size += CodedOutputStreamMicro.b(8, this.badge);
        }
        if (this.hasNote) {
            size += CodedOutputStreamMicro.b(9, this.note);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.b(10, this.label);
        }
        if (this.hasLink) {
            size += CodedOutputStreamMicro.b(12, this.link);
        }
        Iterator it = this.items.iterator();
        // i takes a snapshot of the running total before each entry. When the iterator runs out,
        // that snapshot is stored and returned, so an empty list leaves the total of the single
        // fields unchanged.
        while (true) {
            int i = size;
            if (!it.hasNext()) {
                this.cachedSize = i;
                return i;
            }
            size = CodedOutputStreamMicro.b(13, (com.google.protobuf.micro.c) it.next()) + i;
        }
    }
    private ItemList3 title;

    private int cachedSize;

    public final ItemList3 getFooter() {
        return this.footer;
    }

    public final boolean hasTitle() {
        return this.hasTitle;
    }

    public final ItemList3 getTitle() {
        return this.title;
    }

    private ItemList3 header;

    /**
     * Returns false both when the field is unset and when it was set to false.
     */
    public final boolean isVisible() {
        return this.visible;
    }

    private ItemList3 body;

    public final boolean hasImage() {
        return this.hasImage;
    }
    private ItemList3 footer;

    public final RootMessage getImage() {
        return this.image;
    }

    public final boolean hasNote() {
        return this.hasNote;
    }

    public final ItemList3 getNote() {
        return this.note;
    }

    public final boolean hasLink() {
        return this.hasLink;
    }

    private boolean visible;

    public final ItemList3 getLink() {
        return this.link;
    }
}
