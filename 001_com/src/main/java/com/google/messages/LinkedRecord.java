/*
 * Holds three optional sub-messages under protobuf fields 1 to 3, two ItemList3 values and one
 * NestedData, and converts them to and from the wire format. mergeFrom decodes tags into fields
 * and marks each with its Set flag. writeTo emits the flagged fields in field order, and f() sums
 * the same fields' sizes, which e() caches in cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LinkedRecord extends com.google.protobuf.micro.MessageMicro {
    private boolean primarySet;
    private ItemList3 primary = null;
    private boolean secondarySet;
    private ItemList3 secondary = null;
    private boolean detailSet;
    private NestedData detail = null;
    /**
     * -1 means the size has not been computed; e() calls f() while it is negative.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, from (field << 3) | 2. A
            // tag of 0 cannot belong to a field, so it ends the message.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.primarySet = true;
                    this.primary = message;
                    break;
                }
                // If field 2 appears twice, the second ItemList3 replaces the first rather than
                // being merged into it.
                case 18: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.secondarySet = true;
                    this.secondary = message;
                    break;
                }
                case 26: {
                    NestedData message = new NestedData();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.detailSet = true;
                    this.detail = message;
                    break;
                }
                default:
                    // Unlisted tags go to input.b; when it returns false, parsing stops and
                    // returns this.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.primarySet) {
            codedOutputStreamMicro.a(1, this.primary);
        }
        if (this.secondarySet) {
            codedOutputStreamMicro.a(2, this.secondary);
        }
        if (this.detailSet) {
            codedOutputStreamMicro.a(3, this.detail);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes and caches the serialized size.
    @Override
    public final int f() {
        // Counts the same three fields as writeTo, with the same numbers. A field added to one
        // method must be added to the other, or the cached size will not match the written bytes.
        int i = 0;
        if (this.primarySet) {
            i = 0 + CodedOutputStreamMicro.b(1, this.primary);
        }
        if (this.secondarySet) {
            i += CodedOutputStreamMicro.b(2, this.secondary);
        }
        if (this.detailSet) {
            i += CodedOutputStreamMicro.b(3, this.detail);
        }
        this.cachedSize = i;
        return i;
    }
}
