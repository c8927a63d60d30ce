/*
 * Parses, sizes and writes a protobuf micro message with sixteen fields, numbered 1 to 15 and 17.
 * These are two strings (fields 1 and 15), twelve singular nested messages, and two repeated lists
 * of RecordSeven at fields 9 and 11. mergeFrom dispatches on each tag. A singular field is
 * replaced and its has-flag raised, while a list is appended to after its empty starting list is
 * swapped for an ArrayList. writeTo and getSerializedSize walk the fields in the same ascending
 * order, singular ones gated by their flags and lists element by element.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordMessage extends MessageMicro {
    /**
     * Fourteen has-flags pair with the singular fields. The two lists, items and extras, have
     * none; their emptiness alone decides whether anything is written.
     */
    private boolean hasName;
    private String name;
    private boolean hasHeader;
    private ItemList3 header;
    private boolean hasFooter;
    private RootMessage footer;
    private boolean hasBody;
    private ItemList5 body;
    private boolean hasSummary;
    private ItemList3 summary;
    private boolean hasDetails;
    private ItemList3 details;
    private boolean hasNotes;
    private ItemList3 notes;
    private boolean hasAnnotation;
    private ItemList3 annotation;
    /**
     * Raw list of RecordSeven elements; writeTo and getSerializedSize cast each one, so anything
     * else stored here fails with ClassCastException.
     */
    private List items;
    private boolean hasConfig;
    private PagedResult config;
    /**
     * Follows the same rules as items but is written under field 11.
     */
    private List extras;
    private boolean hasOwner;
    private ItemList3 owner;
    private boolean hasOptions;
    private Binding options;
    private boolean hasContext;
    private ItemList3 context;
    private boolean hasLabel;
    private String label;
    private boolean hasExtension;
    private SettingsMessage extension;
    private int cachedSize;

    public RecordMessage() {
        name = "";
        header = null;
        footer = null;
        body = null;
        summary = null;
        details = null;
        notes = null;
        annotation = null;
        // Collections.emptyList() is immutable, so mergeFrom replaces it with an ArrayList before
        // the first add.
        items = Collections.emptyList();
        config = null;
        extras = Collections.emptyList();
        owner = null;
        options = null;
        context = null;
        label = "";
        extension = null;
        cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tags are field × 8 + wire type. 10 and 122 are the strings at fields 1 and 15, 74
            // and 90 are the list fields 9 and 11, and 138 is field 17 (17 × 8 + 2).
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.f();
                    this.hasName = true;
                    name = value;
                    break;
                }
                case 18: {
                    // Seven fields share the ItemList3 type: 2, 5, 6, 7, 8, 12 and 14. Only the
                    // tag decides which one a parsed value lands in, so the case labels and
                    // writeTo's field numbers must stay paired.
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    header = value;
                    break;
                }
                case 26: {
                    RootMessage value = new RootMessage();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasFooter = true;
                    footer = value;
                    break;
                }
                case 34: {
                    ItemList5 value = new ItemList5();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasBody = true;
                    body = value;
                    break;
                }
                case 42: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasSummary = true;
                    summary = value;
                    break;
                }
                case 50: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetails = true;
                    details = value;
                    break;
                }
                case 58: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasNotes = true;
                    notes = value;
                    break;
                }
                case 66: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasAnnotation = true;
                    annotation = value;
                    break;
                }
                case 74: {
                    RecordSeven value = new RecordSeven();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // True only before the first element is added, so the empty starting list is
                    // swapped out once and later items append in stream order.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(value);
                    break;
                }
                case 82: {
                    PagedResult value = new PagedResult();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasConfig = true;
                    config = value;
                    break;
                }
                case 90: {
                    RecordSeven value = new RecordSeven();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Same swap as for items, applied to the field-11 list.
                    if (extras.isEmpty()) {
                        extras = new ArrayList();
                    }
                    extras.add(value);
                    break;
                }
                case 98: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasOwner = true;
                    owner = value;
                    break;
                }
                case 106: {
                    Binding value = new Binding();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasOptions = true;
                    options = value;
                    break;
                }
                case 114: {
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasContext = true;
                    context = value;
                    break;
                }
                case 122: {
                    String value = input.f();
                    this.hasLabel = true;
                    label = value;
                    break;
                }
                case 138: {
                    // Tag 138 follows 122 with no case for field 16, so a field-16 entry takes the
                    // default branch.
                    SettingsMessage value = new SettingsMessage();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtension = true;
                    extension = value;
                    break;
                }
                default:
                    // Unmatched tags go to input.b, and a false result returns this with the
                    // fields parsed so far.
                    if (input.b(tag))
                        break;
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName)
            output.a(1, name);
        if (hasHeader)
            output.a(2, header);
        if (hasFooter)
            output.a(3, footer);
        if (hasBody)
            output.a(4, body);
        if (hasSummary)
            output.a(5, summary);
        if (hasDetails)
            output.a(6, details);
        if (hasNotes)
            output.a(7, notes);
        if (hasAnnotation)
            output.a(8, annotation);
        // Each element is written as its own field-9 occurrence, in list order; an empty list
        // writes nothing.
        for (Object item : this.items)
            output.a(9, (RecordSeven) item);
        if (hasConfig)
            output.a(10, config);
        for (Object extra : this.extras)
            output.a(11, (RecordSeven) extra);
        if (hasOwner)
            output.a(12, owner);
        if (hasOptions)
            output.a(13, options);
        if (hasContext)
            output.a(14, context);
        if (hasLabel)
            output.a(15, label);
        // Field 17 comes last, after field 15, keeping the ascending order used throughout this
        // method.
        if (hasExtension)
            output.a(17, extension);
    }

    @Override
    public final int getCachedSize() {
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each term uses the same flag or list and the same field number as the matching writeTo
        // line. Adding a field means adding it to mergeFrom, writeTo and here.
        int size = 0;
        if (hasName)
            size += CodedOutputStreamMicro.b(1, name);
        if (hasHeader)
            size += CodedOutputStreamMicro.b(2, header);
        if (hasFooter)
            size += CodedOutputStreamMicro.b(3, footer);
        if (hasBody)
            size += CodedOutputStreamMicro.b(4, body);
        if (this.hasSummary)
            size += CodedOutputStreamMicro.b(5, summary);
        if (hasDetails)
            size += CodedOutputStreamMicro.b(6, details);
        if (hasNotes)
            size += CodedOutputStreamMicro.b(7, notes);
        if (hasAnnotation)
            size += CodedOutputStreamMicro.b(8, annotation);
        for (Object item : this.items)
            size += CodedOutputStreamMicro.b(9, (RecordSeven) item);
        if (hasConfig)
            size += CodedOutputStreamMicro.b(10, config);
        for (Object extra : this.extras)
            size += CodedOutputStreamMicro.b(11, (RecordSeven) extra);
        if (hasOwner)
            size += CodedOutputStreamMicro.b(12, owner);
        if (hasOptions)
            size += CodedOutputStreamMicro.b(13, options);
        if (hasContext)
            size += CodedOutputStreamMicro.b(14, context);
        if (hasLabel)
            size += CodedOutputStreamMicro.b(15, label);
        if (hasExtension)
            size += CodedOutputStreamMicro.b(17, extension);
        // Overwritten on every call, so getCachedSize returns the result of the latest
        // computation.
        this.cachedSize = size;
        return size;
    }
}
