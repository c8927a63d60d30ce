/*
 * Top-level message that ties the other records together: an owner entry, a name string, repeated
 * DetailedRecord3 and MetadataContainer lists, and single property, schema, content, media and
 * settings sub-messages. mergeFrom reads fields until end of input, appending repeated entries in
 * wire order and replacing single ones. writeTo and getSerializedSize walk the fields in the same
 * order with the same presence rules, and getSerializedSize caches its total for getCachedSize.
 * Repeated fields have no has-flag: an empty list simply writes nothing.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Root record: owner entry, repeated detail records, property/schema/content/media
// sub-records, repeated metadata containers and a settings wrapper.
public final class RootRecord extends MessageMicro {
    private boolean hasOwner;
    private TitledEntry owner = null;

    // Name (field 5), repeated detail records (field 8), properties (field 9),
    // schema (field 10), content (field 12), media (field 13), repeated metadata
    // containers (field 14) and an optional settings wrapper (field 15).
    private String name = "";
    private boolean hasName;
    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
     * parsed record, so instances that never see field 8 allocate no list.
     */
    private List records = Collections.emptyList();
    private boolean hasProperties;
    private PropertyRecord properties = null;
    private boolean hasSchema;
    private StatusEnvelope schema = null;
    private boolean hasContent;
    private ContentRecord content = null;
    private boolean hasMedia;
    private MediaRecord media = null;
    /**
     * Same lazy scheme as records, for field 14.
     */
    private List metadataList = Collections.emptyList();
    private boolean hasSettings;
    private WrapperRecord settings = null;
    /**
     * -1 until getSerializedSize runs; mergeFrom does not reset it.
     */
    private int cachedSize = -1;

    // Field 1: owner entry; field 5: name; field 8: detail record; field 9: property record;
    // field 10: schema; field 12: content; field 13: media;
    // field 14: metadata container; field 15: settings wrapper.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Low field numbers keep tags to one byte: field 8 becomes 8 * 8 + 2 = 66, and field 15
        // becomes 122.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    TitledEntry value1 = new TitledEntry();
                    input.readMessage(value1);
                    if (value1 == null) {
                        throw new NullPointerException();
                    }
                    hasOwner = true;
                    owner = value1;
                    break;
                case 42:
                    String value5 = input.readString();
                    hasName = true;
                    name = value5;
                    break;
                case 66:
                    // Each field-8 occurrence adds another DetailedRecord3 rather than replacing
                    // the previous one.
                    DetailedRecord3 value8 = new DetailedRecord3();
                    input.readMessage(value8);
                    if (value8 == null) {
                        throw new NullPointerException();
                    }
                    // The list from Collections.emptyList rejects add, so it is replaced before
                    // the first append. The emptiness test is only true before that first add.
                    if (records.isEmpty()) {
                        records = new ArrayList();
                    }
                    records.add(value8);
                    break;
                case 74:
                    PropertyRecord value9 = new PropertyRecord();
                    input.readMessage(value9);
                    if (value9 == null) {
                        throw new NullPointerException();
                    }
                    hasProperties = true;
                    properties = value9;
                    break;
                case 82:
                    StatusEnvelope value10 = new StatusEnvelope();
                    input.readMessage(value10);
                    if (value10 == null) {
                        throw new NullPointerException();
                    }
                    hasSchema = true;
                    schema = value10;
                    break;
                case 98:
                    ContentRecord value12 = new ContentRecord();
                    input.readMessage(value12);
                    if (value12 == null) {
                        throw new NullPointerException();
                    }
                    hasContent = true;
                    content = value12;
                    break;
                case 106:
                    MediaRecord value13 = new MediaRecord();
                    input.readMessage(value13);
                    if (value13 == null) {
                        throw new NullPointerException();
                    }
                    hasMedia = true;
                    media = value13;
                    break;
                case 114:
                    MetadataContainer value14 = new MetadataContainer();
                    input.readMessage(value14);
                    if (value14 == null) {
                        throw new NullPointerException();
                    }
                    // Same replacement as for records: the immutable empty list must become an
                    // ArrayList before add.
                    if (metadataList.isEmpty()) {
                        metadataList = new ArrayList();
                    }
                    metadataList.add(value14);
                    break;
                case 122:
                    WrapperRecord value15 = new WrapperRecord();
                    input.readMessage(value15);
                    if (value15 == null) {
                        throw new NullPointerException();
                    }
                    hasSettings = true;
                    settings = value15;
                    break;
                // Unknown fields are consumed and not stored, so they do not survive a
                // parse-and-write round trip.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Presence of field 9; getProperties returns null while this is false.
     */
    public final boolean hasProperties() {
        return hasProperties;
    }

    public final PropertyRecord getProperties() {
        return properties;
    }

    /**
     * No has-accessor exists for schema; this returns null until field 10 is parsed.
     */
    public final StatusEnvelope getSchema() {
        return schema;
    }

    /**
     * Presence of field 13; getMedia returns null while this is false.
     */
    public final boolean hasMedia() {
        return hasMedia;
    }

    public final MediaRecord getMedia() {
        return media;
    }

    /**
     * Field order interleaves repeated and single fields (8 between 5 and 9, 14 between 13 and
     * 15), matching getSerializedSize term for term.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasOwner) {
            output.writeMessage(1, owner);
        }
        if (hasName) {
            output.writeString(5, name);
        }
        // Each list element is written as its own field-8 entry, in the order it was parsed.
        for (DetailedRecord3 value : (List<DetailedRecord3>) records) {
            output.writeMessage(8, value);
        }
        if (hasProperties) {
            output.writeMessage(9, properties);
        }
        if (hasSchema) {
            output.writeMessage(10, schema);
        }
        if (hasContent) {
            output.writeMessage(12, content);
        }
        if (hasMedia) {
            output.writeMessage(13, media);
        }
        for (MetadataContainer value2 : (List<MetadataContainer>) metadataList) {
            output.writeMessage(14, value2);
        }
        if (hasSettings) {
            output.writeMessage(15, settings);
        }
    }

    /**
     * Returns the stored total, computing it only when none is stored yet.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Example: name "x" plus two empty detail records gives 3 + 2 × 2 = 7 bytes. The name costs
     * tag, length and one character, and each field-8 entry costs a tag byte, a length byte and a
     * 0-byte body.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasOwner) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, owner);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(5, name);
        }
        for (DetailedRecord3 value : (List<DetailedRecord3>) records) {
            size += CodedOutputStreamMicro.computeMessageSize(8, value);
        }
        if (hasProperties) {
            size += CodedOutputStreamMicro.computeMessageSize(9, properties);
        }
        if (hasSchema) {
            size += CodedOutputStreamMicro.computeMessageSize(10, schema);
        }
        if (hasContent) {
            size += CodedOutputStreamMicro.computeMessageSize(12, content);
        }
        if (hasMedia) {
            size += CodedOutputStreamMicro.computeMessageSize(13, media);
        }
        for (MetadataContainer value2 : (List<MetadataContainer>) metadataList) {
            size += CodedOutputStreamMicro.computeMessageSize(14, value2);
        }
        if (hasSettings) {
            size += CodedOutputStreamMicro.computeMessageSize(15, settings);
        }
        cachedSize = size;
        return size;
    }
}
