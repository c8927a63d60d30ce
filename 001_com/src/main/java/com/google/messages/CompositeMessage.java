/*
 * Protocol buffer message with three optional ItemList3 fields (1 to 3), a repeated NamedEntry at
 * field 4, an optional ItemList5 at field 5 and an optional string at field 6. mergeFrom picks a
 * branch by tag, overwriting single fields and appending to the repeated one. writeTo writes the
 * set fields in ascending field-number order. f() sums the same fields into cachedSize, which e()
 * returns after the first computation.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositeMessage extends MessageMicro {

    private boolean hasHeader;

    /**
     * header, footer and summary have the same type, ItemList3, and differ only by field number.
     * Swapping their numbers in mergeFrom, writeTo or f() would move data from one field to
     * another without any error.
     */
    private ItemList3 header = null;
    private boolean hasFooter;

    private ItemList3 footer = null;
    private boolean hasSummary;

    private ItemList3 summary = null;
    /**
     * Starts as the immutable empty list. mergeFrom replaces it with an ArrayList before the first
     * add, since adding to the empty list would throw.
     */
    private List<NamedEntry> sections = Collections.emptyList();
    private boolean hasRevision;

    private ItemList5 revision = null;
    private boolean hasLabel;

    private String label = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is 1 << 3 | 2. In the same way, 18, 26, 34, 42 and 50 are fields 2 to 6,
                // all with the length-delimited wire type 2.
                case 10:
                    ItemList3 msg = new ItemList3();
                    input.readMessage(msg);
                    if (msg == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = msg;
                    break;
                case 18:
                    ItemList3 featureList2 = new ItemList3();
                    input.readMessage(featureList2);
                    if (featureList2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasFooter = true;
                    this.footer = featureList2;
                    break;
                case 26:
                    ItemList3 featureList3 = new ItemList3();
                    input.readMessage(featureList3);
                    if (featureList3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasSummary = true;
                    this.summary = featureList3;
                    break;
                case 34:
                    NamedEntry section = new NamedEntry();
                    input.readMessage(section);
                    if (section == null) {
                        throw new NullPointerException();
                    }
                    // This replacement happens once, before the first section. Later sections are
                    // appended to the same ArrayList in the order they appear in the stream.
                    if (this.sections.isEmpty()) {
                        this.sections = new ArrayList();
                    }
                    this.sections.add(section);
                    break;
                case 42:
                    ItemList5 featureList5 = new ItemList5();
                    input.readMessage(featureList5);
                    if (featureList5 == null) {
                        throw new NullPointerException();
                    }
                    this.hasRevision = true;
                    this.revision = featureList5;
                    break;
                // Field 6 is read by input.f(). hasLabel is set even when the string is empty, so
                // an empty label read from the stream is written again by writeTo.
                case 50:
                    String value = input.f();
                    this.hasLabel = true;
                    this.label = value;
                    break;
                // Tags not listed above go to input.b(tag). A false result ends parsing and
                // returns the message as filled so far.
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasHeader) {
            output.a(1, this.header);
        }
        if (this.hasFooter) {
            output.a(2, this.footer);
        }
        if (this.hasSummary) {
            output.a(3, this.summary);
        }
        // Each section is written as its own field-4 entry in list order, between summary and
        // revision. This keeps the field numbers ascending across the whole output.
        for (NamedEntry element : this.sections) {
            output.a(4, element);
        }
        if (this.hasRevision) {
            output.a(5, this.revision);
        }
        if (this.hasLabel) {
            output.writeString(6, this.label);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // cachedSize is -1 until f() runs. After that, this returns the stored value, including 0
        // for a message with no fields set, without calling f() again.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        if (this.hasFooter) {
            size += CodedOutputStreamMicro.b(2, this.footer);
        }
        if (this.hasSummary) {
            size += CodedOutputStreamMicro.b(3, this.summary);
        }
        // Each section is counted separately, matching the one write per entry in writeTo. For
        // example, with three sections, three field-4 sizes are added here.
        for (NamedEntry element : this.sections) {
            size += CodedOutputStreamMicro.b(4, element);
        }
        if (this.hasRevision) {
            size += CodedOutputStreamMicro.b(5, this.revision);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.label);
        }
        this.cachedSize = size;
        return size;
    }
}
