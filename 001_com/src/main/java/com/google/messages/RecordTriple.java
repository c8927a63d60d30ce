/*
 * Three optional nested messages: an ItemList5 at field 1, a RootMessage at field 2 and an
 * ItemList3 at field 3. mergeFrom reads each one by its length-delimited tag and records a has
 * flag with the value. writeTo and f() then visit the set fields in the same order, 1, 2, 3, so
 * the size f() caches and e() returns equals what writeTo writes. There are no accessors, so the
 * fields are reached only through encoding.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordTriple extends MessageMicro {

    /**
     * Each has flag becomes true only in mergeFrom and stays true afterwards.
     */
    private boolean hasHeader;
    private ItemList5 header = null;

    private boolean hasDetails;
    private RootMessage details = null;

    private boolean hasPayload;
    private ItemList3 payload = null;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 = 1 << 3 | 2; tags 18 and 26 are fields 2 and 3 in the same way.
                case 10:
                    ItemList5 newHeader = new ItemList5();
                    input.readMessage(newHeader);
                    if (newHeader == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = newHeader;
                    break;
                // Field 2 here holds a RootMessage, while field 2 of RecordQuint holds an
                // ItemList3; the numbering is separate for each message.
                case 18:
                    RootMessage newDetails = new RootMessage();
                    input.readMessage(newDetails);
                    if (newDetails == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetails = true;
                    this.details = newDetails;
                    break;
                case 26:
                    ItemList3 newPayload = new ItemList3();
                    input.readMessage(newPayload);
                    if (newPayload == null) {
                        throw new NullPointerException();
                    }
                    this.hasPayload = true;
                    this.payload = newPayload;
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge and
                    // returns this.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in ascending field order, the same order in which f() adds the sizes.
        if (this.hasHeader) {
            output.a(1, this.header);
        }
        if (this.hasDetails) {
            output.a(2, this.details);
        }
        if (this.hasPayload) {
            output.a(3, this.payload);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Starts at 0, so an empty message sizes to 0 and writes no bytes.
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.b(2, this.details);
        }
        if (this.hasPayload) {
            size += CodedOutputStreamMicro.b(3, this.payload);
        }
        this.cachedSize = size;
        return size;
    }
}
