/*
 * Represents a response with fifteen optional singular fields, one of them a string and the rest
 * nested messages, plus one repeated list of TaggedTriMessage entries, all numbered between 1 and
 * 19. parseFrom feeds a byte array into a new instance, and the parse loop fills each field from
 * its key and raises the matching presence flag. Writing and sizing emit flagged fields and every
 * list entry in ascending field order. The public accessors expose a subset of the fields under
 * names of their own. Apart from parsing, setAttachment and clearBundle are the public ways to
 * change state. f() caches its total for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResponseEnvelope2 extends com.google.protobuf.micro.c {
    private TitledEntry titledEntry;
    private ExtendedRecordMessage extendedRecord;
    private EventList eventList;
    private String text;
    private Stamp stamp;
    /**
     * Repeated field 7 with no presence flag, so emptiness means absent. It starts as the
     * immutable empty list and becomes an ArrayList on the first parsed entry.
     */
    private List taggedEntries;
    private NestedSlotsMessage nestedSlots;
    private ProfileRef profileRef;
    private Item5 item;
    private SyncEnvelope syncEnvelope;
    private QueryRequest queryRequest;
    private RecordSet recordSet;
    private SectionWrapper sectionWrapper;
    private PayloadHolder2 payloadHolder;
    private PayloadExtension payloadExtension;
    private MetadataEnvelope metadataEnvelope;

    /**
     * Starts at -1. e() calls f() only while the value is negative; f() always recomputes.
     */
    private int cachedSize;

    private boolean hasTitledEntry;

    private boolean hasExtendedRecord;

    private boolean hasEventList;

    private boolean hasText;

    private boolean hasStamp;

    private boolean hasNestedSlots;

    private boolean hasProfileRef;

    private boolean hasQueryRequest;

    private boolean hasItem;

    private boolean hasSyncEnvelope;

    private boolean hasRecordSet;

    private boolean hasSectionWrapper;

    private boolean hasPayloadHolder;

    private boolean hasPayloadExtension;

    private boolean hasMetadataEnvelope;

    public ResponseEnvelope2() {
        titledEntry = null;
        extendedRecord = null;
        eventList = null;
        text = "";
        stamp = null;
        taggedEntries = Collections.emptyList();
        nestedSlots = null;
        profileRef = null;
        item = null;
        syncEnvelope = null;
        queryRequest = null;
        recordSet = null;
        sectionWrapper = null;
        payloadHolder = null;
        payloadExtension = null;
        metadataEnvelope = null;
        cachedSize = -1;
    }

    /**
     * Calls the inherited b on a fresh instance and casts the result. The cast succeeds only if b
     * returns a ResponseEnvelope2.
     */
    public static ResponseEnvelope2 parseFrom(byte[] bytes) throws IOException {
        return (ResponseEnvelope2) new ResponseEnvelope2().b(bytes);
    }

    /**
     * Rejects null so that hasQueryRequest is never true with a null value. The parse loop also
     * goes through here for tag 114.
     */
    public final ResponseEnvelope2 setAttachment(QueryRequest queryRequest) {
        if (queryRequest == null) {
            throw new NullPointerException();
        }
        this.hasQueryRequest = true;
        this.queryRequest = queryRequest;
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Every key here is field × 8 + 2, all length-delimited. 10, 18, 34, 42, 50 and 58
                // are fields 1, 2, 4, 5, 6 and 7. 74, 82 and 90 are fields 9 to 11. 106 to 154, in
                // steps of 8, are fields 13 to 19.
                case 10:
                    TitledEntry titledEntryValue = new TitledEntry();
                    input.a(titledEntryValue);
                    if (titledEntryValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasTitledEntry = true;
                    this.titledEntry = titledEntryValue;
                    break;
                case 18:
                    ExtendedRecordMessage extendedRecordValue = new ExtendedRecordMessage();
                    input.a(extendedRecordValue);
                    if (extendedRecordValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtendedRecord = true;
                    this.extendedRecord = extendedRecordValue;
                    break;
                case 34:
                    EventList eventListValue = new EventList();
                    input.a(eventListValue);
                    if (eventListValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasEventList = true;
                    this.eventList = eventListValue;
                    break;
                case 42:
                    String textValue = input.f();
                    this.hasText = true;
                    this.text = textValue;
                    break;
                case 50:
                    Stamp stampValue = new Stamp();
                    input.a(stampValue);
                    if (stampValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasStamp = true;
                    this.stamp = stampValue;
                    break;
                // Field 7 appends a new TaggedTriMessage for each occurrence rather than
                // replacing. The ArrayList is created only while the list is still the empty
                // default.
                case 58:
                    TaggedTriMessage taggedTriMessage = new TaggedTriMessage();
                    input.a(taggedTriMessage);
                    if (taggedTriMessage == null) {
                        throw new NullPointerException();
                    }
                    if (this.taggedEntries.isEmpty()) {
                        this.taggedEntries = new ArrayList();
                    }
                    this.taggedEntries.add(taggedTriMessage);
                    break;
                case 74:
                    NestedSlotsMessage nestedSlotsMessage = new NestedSlotsMessage();
                    input.a(nestedSlotsMessage);
                    if (nestedSlotsMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasNestedSlots = true;
                    this.nestedSlots = nestedSlotsMessage;
                    break;
                case 82:
                    ProfileRef profileRefValue = new ProfileRef();
                    input.a(profileRefValue);
                    if (profileRefValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasProfileRef = true;
                    this.profileRef = profileRefValue;
                    break;
                case 90:
                    Item5 item5 = new Item5();
                    input.a(item5);
                    if (item5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasItem = true;
                    this.item = item5;
                    break;
                case 106:
                    SyncEnvelope syncEnvelopeValue = new SyncEnvelope();
                    input.a(syncEnvelopeValue);
                    if (syncEnvelopeValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasSyncEnvelope = true;
                    this.syncEnvelope = syncEnvelopeValue;
                    break;
                case 114:
                    QueryRequest queryRequestValue = new QueryRequest();
                    input.a(queryRequestValue);
                    setAttachment(queryRequestValue);
                    break;
                case 122:
                    RecordSet recordSetValue = new RecordSet();
                    input.a(recordSetValue);
                    if (recordSetValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasRecordSet = true;
                    this.recordSet = recordSetValue;
                    break;
                // From field 16 on, the key exceeds 127 (16 × 8 + 2 = 130), so protobuf varint
                // encoding gives it two bytes instead of one.
                case 130:
                    SectionWrapper sectionWrapperValue = new SectionWrapper();
                    input.a(sectionWrapperValue);
                    if (sectionWrapperValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasSectionWrapper = true;
                    this.sectionWrapper = sectionWrapperValue;
                    break;
                case 138:
                    PayloadHolder2 payloadHolder2 = new PayloadHolder2();
                    input.a(payloadHolder2);
                    if (payloadHolder2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayloadHolder = true;
                    this.payloadHolder = payloadHolder2;
                    break;
                case 146:
                    PayloadExtension payloadExtensionValue = new PayloadExtension();
                    input.a(payloadExtensionValue);
                    if (payloadExtensionValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayloadExtension = true;
                    this.payloadExtension = payloadExtensionValue;
                    break;
                case 154:
                    MetadataEnvelope metadataEnvelopeValue = new MetadataEnvelope();
                    input.a(metadataEnvelopeValue);
                    if (metadataEnvelopeValue == null) {
                        throw new NullPointerException();
                    }
                    this.hasMetadataEnvelope = true;
                    this.metadataEnvelope = metadataEnvelopeValue;
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Writes flagged fields, then each list entry at field 7 in list order, keeping the same
     * ascending field order as the parse cases.
     */
    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasTitledEntry) {
            codedOutputStreamMicro.a(1, this.titledEntry);
        }
        if (this.hasExtendedRecord) {
            codedOutputStreamMicro.a(2, this.extendedRecord);
        }
        if (this.hasEventList) {
            codedOutputStreamMicro.a(4, this.eventList);
        }
        if (this.hasText) {
            codedOutputStreamMicro.a(5, this.text);
        }
        if (this.hasStamp) {
            codedOutputStreamMicro.a(6, this.stamp);
        }
        Iterator it = this.taggedEntries.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.a(7, (TaggedTriMessage) it.next());
        }
        if (this.hasNestedSlots) {
            codedOutputStreamMicro.a(9, this.nestedSlots);
        }
        if (this.hasProfileRef) {
            codedOutputStreamMicro.a(10, this.profileRef);
        }
        if (this.hasItem) {
            codedOutputStreamMicro.a(11, this.item);
        }
        if (this.hasSyncEnvelope) {
            codedOutputStreamMicro.a(13, this.syncEnvelope);
        }
        if (this.hasQueryRequest) {
            codedOutputStreamMicro.a(14, this.queryRequest);
        }
        if (this.hasRecordSet) {
            codedOutputStreamMicro.a(15, this.recordSet);
        }
        if (this.hasSectionWrapper) {
            codedOutputStreamMicro.a(16, this.sectionWrapper);
        }
        if (this.hasPayloadHolder) {
            codedOutputStreamMicro.a(17, this.payloadHolder);
        }
        if (this.hasPayloadExtension) {
            codedOutputStreamMicro.a(18, this.payloadExtension);
        }
        if (this.hasMetadataEnvelope) {
            codedOutputStreamMicro.a(19, this.metadataEnvelope);
        }
    }

    /**
     * Reports the presence of field 2 (extendedRecord), whose value getSessionInfo returns.
     */
    public final boolean hasDeviceInfo() {
        return this.hasExtendedRecord;
    }

    public final ExtendedRecordMessage getSessionInfo() {
        return this.extendedRecord;
    }

    /**
     * Reports the presence of field 4 (eventList), whose value getDeviceInfo returns.
     */
    public final boolean hasClientInfo() {
        return this.hasEventList;
    }

    public final EventList getDeviceInfo() {
        return this.eventList;
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * The running total moves from size to i at the list and back to size at field 17. Each step
     * only adds, so the split does not change the sum. For example, with text set and two list
     * entries the result is b(5, text) + b(7, first) + b(7, second).
     */
    @Override
    public final int f() {
        int size = this.hasTitledEntry ? CodedOutputStreamMicro.b(1, this.titledEntry) + 0 : 0;
        if (this.hasExtendedRecord) {
            size += CodedOutputStreamMicro.b(2, this.extendedRecord);
        }
        if (this.hasEventList) {
            size += CodedOutputStreamMicro.b(4, this.eventList);
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.b(5, this.text);
        }
        if (this.hasStamp) {
            size += CodedOutputStreamMicro.b(6, this.stamp);
        }
        Iterator it = this.taggedEntries.iterator();
        int i = size;
        while (it.hasNext()) {
            i += CodedOutputStreamMicro.b(7, (TaggedTriMessage) it.next());
        }
        if (this.hasNestedSlots) {
            i += CodedOutputStreamMicro.b(9, this.nestedSlots);
        }
        if (this.hasProfileRef) {
            i += CodedOutputStreamMicro.b(10, this.profileRef);
        }
        if (this.hasItem) {
            i += CodedOutputStreamMicro.b(11, this.item);
        }
        if (this.hasSyncEnvelope) {
            i += CodedOutputStreamMicro.b(13, this.syncEnvelope);
        }
        if (this.hasQueryRequest) {
            i += CodedOutputStreamMicro.b(14, this.queryRequest);
        }
        if (this.hasRecordSet) {
            i += CodedOutputStreamMicro.b(15, this.recordSet);
        }
        if (this.hasSectionWrapper) {
            i += CodedOutputStreamMicro.b(16, this.sectionWrapper);
        }
        size = this.hasPayloadHolder ? i + CodedOutputStreamMicro.b(17, this.payloadHolder) : i;
        if (this.hasPayloadExtension) {
            size += CodedOutputStreamMicro.b(18, this.payloadExtension);
        }
        if (this.hasMetadataEnvelope) {
            size += CodedOutputStreamMicro.b(19, this.metadataEnvelope);
        }
        this.cachedSize = size;
        return size;
    }

    public final Stamp getBundle() {
        return this.stamp;
    }

    /**
     * Clears both the flag and the value, so later writing and sizing skip field 6. cachedSize is
     * left as it was, so e() can still return a size that includes the stamp until f() runs again.
     */
    public final ResponseEnvelope2 clearBundle() {
        this.hasStamp = false;
        this.stamp = null;
        return this;
    }

    /**
     * Returns the list field itself, not a copy. Before any parsed entry it is the immutable empty
     * list; afterwards it is the ArrayList the parser appends to.
     */
    public final List getItems() {
        return this.taggedEntries;
    }

    public final NestedSlotsMessage getMetrics() {
        return this.nestedSlots;
    }

    /**
     * Tests the flag of field 10 (profileRef), whose value getStats returns.
     */
    public final boolean hasMetrics() {
        return this.hasProfileRef;
    }

    public final ProfileRef getStats() {
        return this.profileRef;
    }

    /**
     * This and the following has/get pairs cover fields 11, 13, 14 and 15 in turn: item,
     * syncEnvelope, queryRequest and recordSet.
     */
    public final boolean hasReport() {
        return this.hasItem;
    }

    public final Item5 getReport() {
        return this.item;
    }

    public final boolean hasSettings() {
        return this.hasSyncEnvelope;
    }

    public final SyncEnvelope getSettings() {
        return this.syncEnvelope;
    }

    public final boolean hasAttachment() {
        return this.hasQueryRequest;
    }

    public final QueryRequest getAttachment() {
        return this.queryRequest;
    }

    public final boolean hasPayload() {
        return this.hasRecordSet;
    }

    public final RecordSet getPayload() {
        return this.recordSet;
    }
}
