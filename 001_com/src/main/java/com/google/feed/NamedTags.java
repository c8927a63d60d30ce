/*
 * Decodes and encodes a protobuf-micro message with an optional name string (field 1) and a
 * repeated string list (field 2). mergeFrom overwrites the name and appends each list string.
 * writeTo and getSerializedSize walk the same fields, so the stored size matches the written
 * bytes.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedTags extends MessageMicro {
    private int cachedSize = -1;
    private boolean hasName;
    private String name = "";
    /**
     * Starts as the immutable empty list and becomes an ArrayList on the first append, since the
     * empty list rejects add.
     */
    private List tags = Collections.emptyList();

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String value = input.readString();
                    this.hasName = true;
                    this.name = value;
                    break;
                case 18:
                    // Tag 18 is field 2 with wire type 2; every occurrence is appended, duplicates
                    // and empty strings included.
                    String value2 = input.readString();
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    if (this.tags.isEmpty()) {
                        this.tags = new ArrayList();
                    }
                    this.tags.add(value2);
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
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        for (String str : (List<String>) this.tags) {
            output.writeString(2, str);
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
        if (this.hasName) {
            serializedSize = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        int dataSize = 0;
        for (String str : (List<String>) this.tags) {
            dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(str);
        }
        // Each list string costs computeStringSizeNoTag (length prefix plus UTF-8 bytes) plus one
        // tag byte; e.g. an entry "ab" adds 1 + 2 + 1 = 4 bytes.
        int serializedSize2 = serializedSize + dataSize + (this.tags.size() * 1);
        this.cachedSize = serializedSize2;
        return serializedSize2;
    }
}
