/*
 * Parses, sizes and writes a protobuf micro message made of six repeated fields: Item3 records at
 * fields 1 to 3 and EntryMessage entries at fields 4 to 6. mergeFrom appends each parsed element,
 * in stream order, to the list its tag selects. A second call appends to what is already there.
 * writeTo and getSerializedSize iterate the six lists in field order, casting each element to the
 * type its field number implies. getSerializedSize stores the total in cachedSize for
 * getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupMessage extends MessageMicro {
    /**
     * The lists are raw, so element types are enforced only by the casts in writeTo and
     * getSerializedSize. Anything other than Item3 in a record list, or EntryMessage in an entry
     * list, fails there with ClassCastException.
     */
    private List primaryRecords;
    private List secondaryRecords;
    private List tertiaryRecords;
    private List primaryEntries;
    private List secondaryEntries;
    private List tertiaryEntries;
    private int cachedSize;

    public GroupMessage() {
        // Every list starts as Collections.emptyList(), which is immutable and throws
        // UnsupportedOperationException on add. For that reason mergeFrom swaps in an ArrayList
        // before its first add.
        primaryRecords = Collections.emptyList();
        secondaryRecords = Collections.emptyList();
        tertiaryRecords = Collections.emptyList();
        primaryEntries = Collections.emptyList();
        secondaryEntries = Collections.emptyList();
        tertiaryEntries = Collections.emptyList();
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // Tags 10 to 50, in steps of 8, are fields 1 to 6 with wire type 2. For example, 42 =
            // 5 × 8 + 2 selects secondaryEntries.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    Item3 record = new Item3();
                    input.a(record);
                    if (record == null) {
                        throw new NullPointerException();
                    }
                    // isEmpty is true only while the list is still the empty starting list,
                    // because an add always follows at once. Once the list holds an element, the
                    // ArrayList is kept and appended to.
                    if (this.primaryRecords.isEmpty()) {
                        this.primaryRecords = new ArrayList();
                    }
                    this.primaryRecords.add(record);
                    break;
                }
                case 18: {
                    Item3 record = new Item3();
                    input.a(record);
                    if (record == null) {
                        throw new NullPointerException();
                    }
                    if (this.secondaryRecords.isEmpty()) {
                        this.secondaryRecords = new ArrayList();
                    }
                    this.secondaryRecords.add(record);
                    break;
                }
                case 26: {
                    Item3 record = new Item3();
                    input.a(record);
                    if (record == null) {
                        throw new NullPointerException();
                    }
                    if (this.tertiaryRecords.isEmpty()) {
                        this.tertiaryRecords = new ArrayList();
                    }
                    this.tertiaryRecords.add(record);
                    break;
                }
                case 34: {
                    // A new EntryMessage is parsed for each occurrence and every one is kept,
                    // unlike the singular fields elsewhere, where a later occurrence replaces the
                    // earlier one.
                    EntryMessage entry = new EntryMessage();
                    input.a(entry);
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    if (this.primaryEntries.isEmpty()) {
                        this.primaryEntries = new ArrayList();
                    }
                    this.primaryEntries.add(entry);
                    break;
                }
                case 42: {
                    EntryMessage entry = new EntryMessage();
                    input.a(entry);
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    if (this.secondaryEntries.isEmpty()) {
                        this.secondaryEntries = new ArrayList();
                    }
                    this.secondaryEntries.add(entry);
                    break;
                }
                case 50: {
                    EntryMessage entry = new EntryMessage();
                    input.a(entry);
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    if (this.tertiaryEntries.isEmpty()) {
                        this.tertiaryEntries = new ArrayList();
                    }
                    this.tertiaryEntries.add(entry);
                    break;
                }
                default:
                    // input.b decides unknown tags; when it returns false, mergeFrom returns this
                    // with whatever was appended so far.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // An empty list writes nothing for its field. Otherwise each element becomes its own
        // occurrence, so three records produce three field-1 entries in the order they were added.
        for (Object primaryRecord : this.primaryRecords)
            output.a(1, (Item3) primaryRecord);
        for (Object secondaryRecord : this.secondaryRecords)
            output.a(2, (Item3) secondaryRecord);
        for (Object tertiaryRecord : this.tertiaryRecords)
            output.a(3, (Item3) tertiaryRecord);
        for (Object primaryEntry : this.primaryEntries)
            output.a(4, (EntryMessage) primaryEntry);
        for (Object secondaryEntry : this.secondaryEntries)
            output.a(5, (EntryMessage) secondaryEntry);
        for (Object tertiaryEntry : this.tertiaryEntries)
            output.a(6, (EntryMessage) tertiaryEntry);
    }

    @Override
    public final int getCachedSize() {
        // cachedSize is negative only until getSerializedSize has run once.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo list by list, so any change to loop order, casts or field numbers must
        // be made in both.
        int size = 0;
        for (Object primaryRecord : this.primaryRecords)
            size += CodedOutputStreamMicro.b(1, (Item3) primaryRecord);
        for (Object secondaryRecord : this.secondaryRecords)
            size += CodedOutputStreamMicro.b(2, (Item3) secondaryRecord);
        for (Object tertiaryRecord : this.tertiaryRecords)
            size += CodedOutputStreamMicro.b(3, (Item3) tertiaryRecord);
        for (Object primaryEntry : this.primaryEntries)
            size += CodedOutputStreamMicro.b(4, (EntryMessage) primaryEntry);
        for (Object secondaryEntry : this.secondaryEntries)
            size += CodedOutputStreamMicro.b(5, (EntryMessage) secondaryEntry);
        for (Object tertiaryEntry : this.tertiaryEntries)
            size += CodedOutputStreamMicro.b(6, (EntryMessage) tertiaryEntry);
        this.cachedSize = size;
        return size;
    }
}
