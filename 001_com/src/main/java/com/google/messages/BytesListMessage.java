/*
 * Holds an optional byte-string key in field 1, a repeated list of IntListMessage entries in field
 * 2 and an optional string name in field 3, and moves them to and from the protocol buffer wire
 * format. mergeFrom fills the fields from a coded input stream until it sees tag 0. writeTo emits
 * each present field in ascending field order, and f computes the matching encoded length, which e
 * caches in cachedSize. Each has-flag alone decides whether its field is written or counted, so a
 * flagged field is sent even when it holds its default value.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BytesListMessage extends MessageMicro {
    /**
     * Set only when field 1 is read; writeTo and f test this flag rather than comparing key with
     * its default.
     */
    private boolean hasKey;
    private ByteStringMicro key = ByteStringMicro.EMPTY;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since adding to the empty list would throw UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    private boolean hasName;
    private String name = "";
    /**
     * -1 marks the size as not yet computed; only f stores a new value, so changes made after that
     * leave it as it was until f runs again.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Case values follow the protobuf tag rule, field number times eight plus wire type:
            // 10 is field 1 and 18 is field 2, both length-delimited (1*8+2, 2*8+2), and 26 is
            // field 3 the same way.
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                case 10:
                    ByteStringMicro keyBytes = input.g();
                    this.hasKey = true;
                    // A later tag 10 overwrites an earlier key, so the last one read wins.
                    this.key = keyBytes;
                    break;
                case 18:
                    IntListMessage item = new IntListMessage();
                    input.readMessage(item);
                    if (item == null) {
                        throw new NullPointerException();
                    }
                    // Each tag 18 appends one more entry, so repeated elements keep their wire
                    // order and a fresh list is only made while the list is still empty.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(item);
                    break;
                case 26:
                    String nameValue = input.f();
                    this.hasName = true;
                    this.name = nameValue;
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        if (this.hasKey) {
            output.writeBytes(1, this.key);
        }
        // Entries go out one by one under field 2 in list order; an empty list writes nothing.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            IntListMessage sub = (IntListMessage) iterator.next();
            output.a(2, sub);
        }
        if (this.hasName) {
            output.writeString(3, this.name);
        }
    }

    @Override
    public final int e() {
        // size is computed once and cached
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Sums the encoded length of every field writeTo would emit, using the same presence tests
        // and field numbers so the two stay in step.
        int size = 0;
        if (this.hasKey) {
            size += CodedOutputStreamMicro.computeBytesSize(1, this.key);
        }
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            IntListMessage sub = (IntListMessage) iterator.next();
            size += CodedOutputStreamMicro.b(2, sub);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.name);
        }
        this.cachedSize = size;
        return size;
    }
}
