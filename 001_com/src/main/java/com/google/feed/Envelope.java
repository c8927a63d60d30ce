/*
 * Parses and re-encodes a protobuf-micro message made of three nested messages and three strings,
 * keeping a has-flag per field so that only fields read by mergeFrom are written back. mergeFrom
 * fills fields from a tag stream. writeTo emits the flagged fields in ascending field-number
 * order. getSerializedSize walks the same fields to compute the byte count, and stores it for
 * getCachedSize. All three must agree on which fields exist and on their numbers, or a written
 * message will not parse back into the same fields.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holds a snippet (field 1: the channel id, as the feed adapter reads an activity), a FeedEntry
 * header (field 2), a RootMessage body (field 3) and three strings: label (101), key (200) and
 * value (201).
 */
public final class Envelope extends MessageMicro implements com.google.a.b.c {
    /**
     * Each has-flag is set only in mergeFrom and gates both writeTo and getSerializedSize, so a
     * field holding its default value is still written once its flag is true.
     */
    private boolean hasSnippet;
    private boolean hasBody;
    private boolean hasHeader;
    private boolean hasKey;
    private boolean hasLabel;
    private boolean hasValue;
    private String label = "";
    private String key = "";
    private String value = "";
    /**
     * Minus one means no size has been computed yet, which makes getCachedSize call
     * getSerializedSize.
     */
    private int cachedSize = -1;
    private FeedEntry header = null;
    private com.google.a.b.Snippet snippet = null;
    private RootMessage body = null;

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Reads tags until readTag returns 0 at end of input. Each tag is the field number shifted
        // left three bits plus wire type 2 for length-delimited data, e.g. 810 = 101 × 8 + 2 for
        // the label and 1602 = 200 × 8 + 2 for the key.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A fresh snippet object replaces any earlier one, so a repeated field 1 keeps
                    // only its last occurrence instead of merging the two.
                    com.google.a.b.Snippet snippetBuilder = new com.google.a.b.Snippet();
                    input.readMessage(snippetBuilder);
                    this.hasSnippet = true;
                    this.snippet = snippetBuilder;
                    break;
                case 18:
                    FeedEntry subBuilder = new FeedEntry();
                    input.readMessage(subBuilder);
                    if (subBuilder == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = subBuilder;
                    break;
                case 26:
                    RootMessage subBuilder2 = new RootMessage();
                    input.readMessage(subBuilder2);
                    if (subBuilder2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasBody = true;
                    this.body = subBuilder2;
                    break;
                case 810:
                    String value = input.readString();
                    this.hasLabel = true;
                    this.label = value;
                    break;
                case 1602:
                    String value2 = input.readString();
                    this.hasKey = true;
                    this.key = value2;
                    break;
                case 1610:
                    String value3 = input.readString();
                    this.hasValue = true;
                    this.value = value3;
                    break;
                // Unknown fields are skipped and not kept, so writeTo drops them; a false from
                // skipField, as for an end-group tag, ends parsing with only the fields read so
                // far.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final com.google.a.b.Snippet a() {
        return this.snippet;
    }

    public final FeedEntry getHeader() {
        return this.header;
    }

    public final RootMessage getBody() {
        return this.body;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasSnippet) {
            output.writeMessage(1, this.snippet);
        }
        if (this.hasHeader) {
            output.writeMessage(2, this.header);
        }
        if (this.hasBody) {
            output.writeMessage(3, this.body);
        }
        if (this.hasLabel) {
            output.writeString(101, this.label);
        }
        if (this.hasKey) {
            output.writeString(200, this.key);
        }
        if (this.hasValue) {
            output.writeString(201, this.value);
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        // Returns the size stored by the last getSerializedSize call; mergeFrom leaves it
        // unchanged.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Each term covers tag, length prefix and payload for one flagged field, using the same
        // order and field numbers as writeTo, so the length a parent records for this message
        // matches the bytes writeTo emits.
        int size = 0;
        if (this.hasSnippet) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.snippet);
        }
        if (this.hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.header);
        }
        if (this.hasBody) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.body);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(101, this.label);
        }
        if (this.hasKey) {
            size += CodedOutputStreamMicro.computeStringSize(200, this.key);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(201, this.value);
        }
        this.cachedSize = size;
        return size;
    }
}
