/*
 * Holds a protobuf message with two strings, eight singular sub-message fields and two repeated
 * RecordSeven fields, and converts it to and from the wire format. mergeFrom decodes tags into
 * fields, setting each singular field's Set flag and appending repeated records to items or
 * entries. writeTo emits the flagged fields and every list element in ascending field number. f()
 * adds up the same fields' sizes and caches the total, which e() returns. Field numbers 4, 7, 9
 * and 15 have no case and go through the default branch.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageDocument extends com.google.protobuf.micro.MessageMicro {
    private boolean bodySet;
    private RootMessage body = null;
    private boolean extraSet;
    private ItemList5 extra = null;
    private boolean footerSet;
    private ItemList3 footer = null;
    private boolean headerSet;
    private ItemList3 header = null;
    private boolean linkSet;
    private String link = "";
    private boolean navSet;
    private PagedResult nav = null;
    private boolean pageSet;
    private ItemList3 page = null;
    private boolean sidebarSet;
    private ItemList3 sidebar = null;
    private boolean thumbSet;
    /**
     * Field 16 holds a DataHolder, which itself wraps one SyncRequest, so that payload sits two
     * levels below this message.
     */
    private DataHolder thumb = null;
    private boolean titleSet;
    private String title = "";
    /**
     * Repeated fields 11 (items) and 12 (entries) both hold RecordSeven objects. They are told
     * apart by field number, not by type, and each keeps read order.
     */
    private List items = Collections.emptyList();
    private List entries = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        // Case labels are protobuf tags, (field << 3) | wire type. Every listed case uses wire
        // type 2, for strings and messages alike.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.f();
                    this.titleSet = true;
                    this.title = value;
                    break;
                }
                case 18: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.headerSet = true;
                    this.header = message;
                    break;
                }
                // A singular field that appears more than once keeps only the last value read.
                case 26: {
                    RootMessage message = new RootMessage();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.bodySet = true;
                    this.body = message;
                    break;
                }
                case 42: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.footerSet = true;
                    this.footer = message;
                    break;
                }
                case 50: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.sidebarSet = true;
                    this.sidebar = message;
                    break;
                }
                case 66: {
                    PagedResult message = new PagedResult();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.navSet = true;
                    this.nav = message;
                    break;
                }
                // 82 = (10 << 3) | 2. link is a string like title and is read by the same
                // input.f() call, but it is stored in a different field.
                case 82: {
                    String value = input.f();
                    this.linkSet = true;
                    this.link = value;
                    break;
                }
                // 90 = (11 << 3) | 2 and 98 = (12 << 3) | 2. Both build a RecordSeven, so swapping
                // these case numbers would move records between items and entries without any
                // error.
                case 90: {
                    RecordSeven message = new RecordSeven();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    // The initial Collections.emptyList() rejects add, so the first record creates
                    // an ArrayList that later records reuse.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(message);
                    break;
                }
                case 98: {
                    RecordSeven message = new RecordSeven();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<>();
                    }
                    this.entries.add(message);
                    break;
                }
                case 106: {
                    ItemList5 message = new ItemList5();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.extraSet = true;
                    this.extra = message;
                    break;
                }
                case 114: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.pageSet = true;
                    this.page = message;
                    break;
                }
                // 130 = (16 << 3) | 2 is the only tag here above 127, so it takes two bytes as a
                // varint on the wire.
                case 130: {
                    DataHolder message = new DataHolder();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.thumbSet = true;
                    this.thumb = message;
                    break;
                }
                default:
                    // Tags with no case go to input.b; parsing ends and returns this when it
                    // returns false.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Order follows field number: 1, 2, 3, 5, 6, 8 and 10, then the lists 11 and 12, then 13,
        // 14 and 16. Strings go through writeString and messages through a(...).
        if (this.titleSet) {
            codedOutputStreamMicro.writeString(1, this.title);
        }
        if (this.headerSet) {
            codedOutputStreamMicro.a(2, this.header);
        }
        if (this.bodySet) {
            codedOutputStreamMicro.a(3, this.body);
        }
        if (this.footerSet) {
            codedOutputStreamMicro.a(5, this.footer);
        }
        if (this.sidebarSet) {
            codedOutputStreamMicro.a(6, this.sidebar);
        }
        if (this.navSet) {
            codedOutputStreamMicro.a(8, this.nav);
        }
        if (this.linkSet) {
            codedOutputStreamMicro.writeString(10, this.link);
        }
        // Every item is written under 11 and every entry under 12; empty lists write nothing. The
        // casts hold because mergeFrom adds only RecordSeven objects.
        for (RecordSeven item : (List<RecordSeven>) this.items) {
            codedOutputStreamMicro.a(11, item);
        }
        for (RecordSeven entry : (List<RecordSeven>) this.entries) {
            codedOutputStreamMicro.a(12, entry);
        }
        if (this.extraSet) {
            codedOutputStreamMicro.a(13, this.extra);
        }
        if (this.pageSet) {
            codedOutputStreamMicro.a(14, this.page);
        }
        if (this.thumbSet) {
            codedOutputStreamMicro.a(16, this.thumb);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes and caches the serialized size.
    @Override
    public final int f() {
        // Follows writeTo field by field. A field added to or renumbered in one method must be
        // changed in the other, or the cached size will be wrong.
        int i = 0;
        if (this.titleSet) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.title);
        }
        if (this.headerSet) {
            i += CodedOutputStreamMicro.b(2, this.header);
        }
        if (this.bodySet) {
            i += CodedOutputStreamMicro.b(3, this.body);
        }
        if (this.footerSet) {
            i += CodedOutputStreamMicro.b(5, this.footer);
        }
        if (this.sidebarSet) {
            i += CodedOutputStreamMicro.b(6, this.sidebar);
        }
        if (this.navSet) {
            i += CodedOutputStreamMicro.b(8, this.nav);
        }
        if (this.linkSet) {
            i += CodedOutputStreamMicro.computeStringSize(10, this.link);
        }
        for (RecordSeven item : (List<RecordSeven>) this.items) {
            i += CodedOutputStreamMicro.b(11, item);
        }
        for (RecordSeven entry : (List<RecordSeven>) this.entries) {
            i += CodedOutputStreamMicro.b(12, entry);
        }
        if (this.extraSet) {
            i += CodedOutputStreamMicro.b(13, this.extra);
        }
        if (this.pageSet) {
            i += CodedOutputStreamMicro.b(14, this.page);
        }
        if (this.thumbSet) {
            i += CodedOutputStreamMicro.b(16, this.thumb);
        }
        // Cached for e(); no method here sets cachedSize back to -1.
        this.cachedSize = i;
        return i;
    }
}
