/*
 * Encodes and decodes a protobuf-micro message holding four repeated integer fields (1, 2, 3 and
 * 5) and one repeated field (4) of NamedTags records. mergeFrom appends each occurrence to its
 * list. writeTo emits every element under its own tag. getSerializedSize totals the same elements
 * and stores the result for getCachedSize. Order within each list survives a round trip, but
 * values of different fields that were interleaved in the input come out grouped: all of field 1
 * first, then field 2, and so on.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexedRecords extends MessageMicro {
    private int cachedSize = -1;
    /**
     * Lists start as the shared immutable empty list and are swapped for an ArrayList on the first
     * append, since adding to the empty list would throw UnsupportedOperationException.
     */
    private List firstIds = Collections.emptyList();
    private List secondIds = Collections.emptyList();
    private List thirdIds = Collections.emptyList();
    private List records = Collections.emptyList();
    private List fifthIds = Collections.emptyList();

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Tags 8, 16, 24 and 40 are fields 1, 2, 3 and 5 with wire type 0; tag 34 is field 4 with
        // wire type 2. Every value read is appended, so duplicates stay as separate entries.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.d();
                    // A list is empty only before its first append, so each list is allocated at
                    // most once per message.
                    if (this.firstIds.isEmpty()) {
                        this.firstIds = new ArrayList();
                    }
                    this.firstIds.add(Integer.valueOf(value));
                    break;
                case 16:
                    int value2 = input.d();
                    if (this.secondIds.isEmpty()) {
                        this.secondIds = new ArrayList();
                    }
                    this.secondIds.add(Integer.valueOf(value2));
                    break;
                case 24:
                    int value3 = input.d();
                    if (this.thirdIds.isEmpty()) {
                        this.thirdIds = new ArrayList();
                    }
                    this.thirdIds.add(Integer.valueOf(value3));
                    break;
                case 34:
                    // Each record is parsed into a new NamedTags and appended, never merged into
                    // an earlier record.
                    NamedTags value4 = new NamedTags();
                    input.readMessage(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    }
                    if (this.records.isEmpty()) {
                        this.records = new ArrayList();
                    }
                    this.records.add(value4);
                    break;
                case 40:
                    int value5 = input.d();
                    if (this.fifthIds.isEmpty()) {
                        this.fifthIds = new ArrayList();
                    }
                    this.fifthIds.add(Integer.valueOf(value5));
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // One tag is written per element, so values are not packed, and an empty list writes
        // nothing.
        for (Integer intValue : (List<Integer>) this.firstIds) {
            output.a(1, intValue.intValue());
        }
        for (Integer intValue2 : (List<Integer>) this.secondIds) {
            output.a(2, intValue2.intValue());
        }
        for (Integer intValue3 : (List<Integer>) this.thirdIds) {
            output.a(3, intValue3.intValue());
        }
        for (NamedTags subMessage : (List<NamedTags>) this.records) {
            output.writeMessage(4, subMessage);
        }
        for (Integer intValue4 : (List<Integer>) this.fifthIds) {
            output.a(5, intValue4.intValue());
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int serializedSize = 0;
        // For each integer field the size is the sum of CodedOutputStreamMicro.a over its values
        // plus one tag byte per value, since tags 8 to 40 each fit in a single varint byte; e.g.
        // three values in field 1 add three tag bytes to their value sizes.
        int dataSize2 = 0;
        for (Integer intValue : (List<Integer>) this.firstIds) {
            dataSize2 += CodedOutputStreamMicro.a(intValue.intValue());
        }
        int serializedSize2 = dataSize2 + 0 + (this.firstIds.size() * 1);
        int dataSize3 = 0;
        for (Integer intValue2 : (List<Integer>) this.secondIds) {
            dataSize3 += CodedOutputStreamMicro.a(intValue2.intValue());
        }
        int serializedSize3 = serializedSize2 + dataSize3 + (this.secondIds.size() * 1);
        int dataSize4 = 0;
        for (Integer intValue3 : (List<Integer>) this.thirdIds) {
            dataSize4 += CodedOutputStreamMicro.a(intValue3.intValue());
        }
        int serializedSize4 = serializedSize3 + dataSize4 + (this.thirdIds.size() * 1);
        // computeMessageSize already includes each record's tag and length prefix, so no
        // per-element extra is added here.
        for (NamedTags subMessage : (List<NamedTags>) this.records) {
            serializedSize4 += CodedOutputStreamMicro.computeMessageSize(4, subMessage);
        }
        for (Integer intValue4 : (List<Integer>) this.fifthIds) {
            // serializedSize, still zero at this point, collects the field 5 value sizes before
            // being added to the running total below.
            serializedSize += CodedOutputStreamMicro.a(intValue4.intValue());
        }
        int serializedSize5 = serializedSize4 + serializedSize + (this.fifthIds.size() * 1);
        this.cachedSize = serializedSize5;
        return serializedSize5;
    }
}
