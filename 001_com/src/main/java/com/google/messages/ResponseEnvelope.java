/*
 * Protocol buffer message with an optional TitledEntry at field 1, an optional
 * ExtendedRecordMessage at field 2 and an optional string at field 3. mergeFrom fills these fields
 * and their presence flags. hasTimestamp() and getTimestamp() give access to field 2 only. writeTo
 * writes the set fields in the order 1, 2, 3, and f() stores the matching size in cachedSize for
 * e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ResponseEnvelope extends MessageMicro {

    private boolean hasTimestampSet;

    private TitledEntry timestampSet = null;
    private boolean hasTimestamp;

    /**
     * Stays null until field 2 is parsed. hasTimestamp is set in the same step, so check it before
     * using getTimestamp().
     */
    private ExtendedRecordMessage timestamp = null;
    private boolean hasNote;

    private String note = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field << 3 | 2). A
                // later occurrence replaces the earlier value instead of merging into it.
                case 10:
                    TitledEntry msg = new TitledEntry();
                    input.readMessage(msg);
                    if (msg == null) {
                        throw new NullPointerException();
                    }
                    this.hasTimestampSet = true;
                    this.timestampSet = msg;
                    break;
                case 18:
                    ExtendedRecordMessage msg2 = new ExtendedRecordMessage();
                    input.readMessage(msg2);
                    if (msg2 == null) {
                        throw new NullPointerException();
                    }
                    this.hasTimestamp = true;
                    this.timestamp = msg2;
                    break;
                case 26:
                    String value = input.f();
                    this.hasNote = true;
                    this.note = value;
                    break;
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Reports whether mergeFrom read field 2. Nothing else in the class sets this flag.
     */
    public final boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    /**
     * Returns null while hasTimestamp() is false, because the field starts as null and only
     * mergeFrom assigns it.
     */
    public final ExtendedRecordMessage getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTimestampSet) {
            output.a(1, this.timestampSet);
        }
        if (this.hasTimestamp) {
            output.a(2, this.timestamp);
        }
        if (this.hasNote) {
            output.writeString(3, this.note);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // cachedSize is -1 until f() runs once. After that, the stored size is returned without
        // walking the fields again.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasTimestampSet) {
            size = 0 + CodedOutputStreamMicro.b(1, this.timestampSet);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.b(2, this.timestamp);
        }
        if (this.hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.note);
        }
        this.cachedSize = size;
        return size;
    }
}
