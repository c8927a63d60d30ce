/*
 * Decodes and encodes a protobuf-micro message of two repeated string fields, names (field 1) and
 * labels (field 2). mergeFrom appends each string to its list in input order. writeTo emits all
 * names, then all labels. getSerializedSize totals both lists and stores the result for
 * getCachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringLists extends MessageMicro {
    private int cachedSize = -1;
    /**
     * Both lists start as the immutable empty list and are replaced with an ArrayList on first
     * append, since the empty list rejects add.
     */
    private List names = Collections.emptyList();
    private List labels = Collections.emptyList();

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 and tag 18 is field 2, both wire type 2; duplicates and
                    // empty strings are kept.
                    String value = input.readString();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    if (this.names.isEmpty()) {
                        this.names = new ArrayList();
                    }
                    this.names.add(value);
                    break;
                case 18:
                    String value2 = input.readString();
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    if (this.labels.isEmpty()) {
                        this.labels = new ArrayList();
                    }
                    this.labels.add(value2);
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
        // Names and labels that were interleaved in the input come out grouped by field, though
        // order within each list is kept.
        for (String str : (List<String>) this.names) {
            output.writeString(1, str);
        }
        for (String str2 : (List<String>) this.labels) {
            output.writeString(2, str2);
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
        int dataSize = 0;
        for (String str : (List<String>) this.names) {
            dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(str);
        }
        // Each string costs its length-prefixed payload plus one tag byte; e.g. names "x" and "yz"
        // give (1 + 1) + (1 + 2) + 2 = 7 bytes.
        int serializedSize = 0 + dataSize + (this.names.size() * 1);
        int dataSize2 = 0;
        for (String str2 : (List<String>) this.labels) {
            dataSize2 += CodedOutputStreamMicro.computeStringSizeNoTag(str2);
        }
        int serializedSize2 = serializedSize + dataSize2 + (this.labels.size() * 1);
        this.cachedSize = serializedSize2;
        return serializedSize2;
    }
}
