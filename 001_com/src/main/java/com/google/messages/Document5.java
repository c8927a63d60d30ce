/*
 * Holds an optional name string, a repeated list of AttachmentSet entries and an optional
 * RootMessage, and reads and writes them in protobuf wire format. mergeFrom appends each
 * AttachmentSet it reads to items, and overwrites name and detail when they repeat. writeTo and f
 * walk the fields in the same order: field 1, then every item as field 2, then field 3. f stores
 * the total in cachedSize for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Document5 extends MessageMicro {
    private boolean hasName;
    private String name = "";

    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List<AttachmentSet> items = Collections.emptyList();

    private boolean hasDetail;
    private RootMessage detail = null;

    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2: 1 * 8 + 2.
                case 10:
                    this.name = input.f();
                    this.hasName = true;
                    continue;
                // 18 = 2 * 8 + 2. Each occurrence adds one element, so three field-2 entries give
                // a list of three in wire order.
                case 18:
                    AttachmentSet attachmentSet = new AttachmentSet();
                    input.readMessage(attachmentSet);
                    if (attachmentSet == null) {
                        throw new NullPointerException();
                    }
                    // After the first add the list is no longer empty, so later entries go into
                    // the same ArrayList.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(attachmentSet);
                    continue;
                // 26 = 3 * 8 + 2. A repeat replaces the earlier RootMessage.
                case 26:
                    RootMessage rootMessage = new RootMessage();
                    input.readMessage(rootMessage);
                    if (rootMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetail = true;
                    this.detail = rootMessage;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.writeString(1, this.name);
        }
        // Writes one field-2 entry per item in list order, so an empty list writes nothing.
        for (AttachmentSet attachmentSet : this.items) {
            codedOutputStreamMicro.a(2, attachmentSet);
        }
        if (this.hasDetail) {
            codedOutputStreamMicro.a(3, this.detail);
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
        int size = this.hasName ? CodedOutputStreamMicro.computeStringSize(1, this.name) + 0 : 0;
        for (AttachmentSet attachmentSet : this.items) {
            size += CodedOutputStreamMicro.b(2, attachmentSet);
        }
        if (this.hasDetail) {
            size += CodedOutputStreamMicro.b(3, this.detail);
        }
        this.cachedSize = size;
        return size;
    }
}
