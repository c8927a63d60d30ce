/*
 * Holds a protobuf message made of a string name, a 64-bit timestamp, eight singular sub-message
 * fields and one repeated EntryItem field, and converts it to and from the wire format. mergeFrom
 * matches each tag to a field and sets its value and "Set" flag. writeTo emits the flagged fields
 * and all entries in ascending field number, and f() sums the same fields' encoded sizes and
 * caches the total for e(). Field numbers 8 and 12 have no case, so their tags fall to the default
 * branch like any other unknown tag.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventRecord2 extends com.google.protobuf.micro.MessageMicro {
    private boolean altSet;
    private ItemList3 alt = null;
    private boolean bodySet;
    private RootMessage body = null;
    /**
     * Repeated field 9, kept in read order. It starts as Collections.emptyList() and is swapped
     * for an ArrayList on the first add.
     */
    private List entries = Collections.emptyList();
    private boolean extraSet;
    private ItemList3 extra = null;
    private boolean headerSet;
    private ItemList3 header = null;
    private boolean nameSet;
    private String name = "";
    private boolean recordSet;
    private ItemList5 record = null;
    private boolean sourceSet;
    private ItemList3 source = null;
    private boolean tagSet;
    private ItemList3 tag = null;
    private boolean targetSet;
    private RootMessage target = null;
    private boolean timestampSet;
    /**
     * Field 4, sent as a varint. timestampSet, not a nonzero value, decides whether it is written,
     * so a value of 0 that was read is still written back.
     */
    private long timestamp = 0;
    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        // Case labels are protobuf tags, (field number << 3) | wire type. 10, 18 and 26 are
        // length-delimited fields 1, 2 and 3, while 32 is field 4 with wire type 0.
        while (true) {
            int fieldTag = input.a();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.f();
                    this.nameSet = true;
                    this.name = value;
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
                case 26: {
                    ItemList5 message = new ItemList5();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.recordSet = true;
                    this.record = message;
                    break;
                }
                // 32 = (4 << 3) | 0 marks field 4 as a varint, and the long from input.c() is
                // stored as the timestamp rather than as a nested message.
                case 32: {
                    long value = input.c();
                    this.timestampSet = true;
                    this.timestamp = value;
                    break;
                }
                // A repeat of any singular field overwrites the object read before it.
                case 42: {
                    RootMessage message = new RootMessage();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.bodySet = true;
                    this.body = message;
                    break;
                }
                case 50: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.tagSet = true;
                    this.tag = message;
                    break;
                }
                case 58: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.altSet = true;
                    this.alt = message;
                    break;
                }
                // 74 = (9 << 3) | 2. Unlike the singular fields, each occurrence adds an EntryItem
                // to entries, so three field-9 records yield a list of three.
                case 74: {
                    EntryItem message = new EntryItem();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    // Collections.emptyList() rejects add, so the first entry replaces it with an
                    // ArrayList; later entries reuse that list.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<>();
                    }
                    this.entries.add(message);
                    break;
                }
                case 82: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.extraSet = true;
                    this.extra = message;
                    break;
                }
                case 90: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.sourceSet = true;
                    this.source = message;
                    break;
                }
                // Field 13 has tag 106 = (13 << 3) | 2. Field 12 (tag 98) has no case and is
                // handled by the default branch.
                case 106: {
                    RootMessage message = new RootMessage();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.targetSet = true;
                    this.target = message;
                    break;
                }
                // Unknown tags go to input.b. A false result stops parsing and returns this;
                // otherwise the next tag is read.
                default:
                    if (!input.b(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writes in ascending field number: 1 to 7, then 9 once for each entry, then 10, 11 and
        // 13, matching mergeFrom's cases.
        if (this.nameSet) {
            codedOutputStreamMicro.writeString(1, this.name);
        }
        if (this.headerSet) {
            codedOutputStreamMicro.a(2, this.header);
        }
        if (this.recordSet) {
            codedOutputStreamMicro.a(3, this.record);
        }
        // Field 4 goes through b(...) here and d(...) in f(), where the message fields use a(...)
        // and b(...). A change to this field's type must change both calls.
        if (this.timestampSet) {
            codedOutputStreamMicro.b(4, this.timestamp);
        }
        if (this.bodySet) {
            codedOutputStreamMicro.a(5, this.body);
        }
        if (this.tagSet) {
            codedOutputStreamMicro.a(6, this.tag);
        }
        if (this.altSet) {
            codedOutputStreamMicro.a(7, this.alt);
        }
        // One field-9 record per element; nothing is written when entries is empty.
        for (EntryItem entry : (List<EntryItem>) this.entries) {
            codedOutputStreamMicro.a(9, entry);
        }
        if (this.extraSet) {
            codedOutputStreamMicro.a(10, this.extra);
        }
        if (this.sourceSet) {
            codedOutputStreamMicro.a(11, this.source);
        }
        if (this.targetSet) {
            codedOutputStreamMicro.a(13, this.target);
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
        // Mirrors writeTo field by field, including the repeated entries. The cached total matches
        // the bytes writeTo emits only while both methods list the same fields.
        int i = 0;
        if (this.nameSet) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.headerSet) {
            i += CodedOutputStreamMicro.b(2, this.header);
        }
        if (this.recordSet) {
            i += CodedOutputStreamMicro.b(3, this.record);
        }
        if (this.timestampSet) {
            i += CodedOutputStreamMicro.d(4, this.timestamp);
        }
        if (this.bodySet) {
            i += CodedOutputStreamMicro.b(5, this.body);
        }
        if (this.tagSet) {
            i += CodedOutputStreamMicro.b(6, this.tag);
        }
        if (this.altSet) {
            i += CodedOutputStreamMicro.b(7, this.alt);
        }
        for (EntryItem entry : (List<EntryItem>) this.entries) {
            i += CodedOutputStreamMicro.b(9, entry);
        }
        if (this.extraSet) {
            i += CodedOutputStreamMicro.b(10, this.extra);
        }
        if (this.sourceSet) {
            i += CodedOutputStreamMicro.b(11, this.source);
        }
        if (this.targetSet) {
            i += CodedOutputStreamMicro.b(13, this.target);
        }
        // Cached so later e() calls return it without recomputing; no method here sets it back to
        // -1.
        this.cachedSize = i;
        return i;
    }
}
