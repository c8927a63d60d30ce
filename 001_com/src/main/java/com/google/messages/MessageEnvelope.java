/*
 * A protobuf micro message with two repeated nested fields, Record6 records at field 1 and
 * Reference targets at field 2. It also has an optional payload of type
 * com.google.protobuf.micro.a at field 4 and an optional Attachment2 at field 5. Parsing appends
 * records through addRecord and targets directly, and sets the single fields with their flags.
 * a(output) emits fields in number order with all records first, and f adds the matching size
 * terms for e to cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageEnvelope extends com.google.protobuf.micro.c {
    /**
     * Both lists start as the shared immutable Collections.emptyList() and are replaced by an
     * ArrayList on the first add.
     */
    private List records = Collections.emptyList();
    private List targets = Collections.emptyList();
    private boolean hasPayload;
    /**
     * The payload is written and counted only when hasPayload is true, never by comparing it
     * against this default.
     */
    private com.google.protobuf.micro.a payload = com.google.protobuf.micro.a.a;
    private boolean hasAttachment;
    private Attachment2 attachment = null;
    private int cachedSize = -1;

    /**
     * Rejects null with NullPointerException before touching the list, and returns this so calls
     * can be chained. It does not reset cachedSize, so e can still report the size from before the
     * add.
     */
    public final MessageEnvelope addRecord(Record6 record) {
        if (record == null) {
            throw new NullPointerException();
        }
        if (this.records.isEmpty()) {
            this.records = new ArrayList();
        }
        this.records.add(record);
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    Record6 subBuilder = new Record6();
                    input.a(subBuilder);
                    addRecord(subBuilder);
                    continue;
                case 18:
                    Reference subBuilder2 = new Reference();
                    input.a(subBuilder2);
                    if (subBuilder2 == null) {
                        throw new NullPointerException();
                    }
                    if (this.targets.isEmpty()) {
                        this.targets = new ArrayList();
                    }
                    this.targets.add(subBuilder2);
                    continue;
                case 34:
                    this.payload = input.g();
                    this.hasPayload = true;
                    continue;
                case 42:
                    Attachment2 subBuilder3 = new Attachment2();
                    input.a(subBuilder3);
                    if (subBuilder3 == null) {
                        throw new NullPointerException();
                    }
                    this.hasAttachment = true;
                    this.attachment = subBuilder3;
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

    /**
     * Returns the live field itself, not a copy. Before any record is added this is the immutable
     * empty list, so callers must not add to it.
     */
    public final List getRecords() {
        return this.records;
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        for (Record6 record : (List<Record6>) this.records) {
            output.a(1, record);
        }
        for (Reference reference : (List<Reference>) this.targets) {
            output.a(2, reference);
        }
        if (this.hasPayload) {
            output.a(4, this.payload);
        }
        if (this.hasAttachment) {
            output.a(5, this.attachment);
        }
    }

    public final int getRecordCount() {
        return this.records.size();
    }

    /**
     * Same as getRecords: the live list, immutable until the parser adds a target.
     */
    public final List getTargets() {
        return this.targets;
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
        int size = 0;
        for (Record6 record : (List<Record6>) this.records) {
            size += CodedOutputStreamMicro.b(1, record);
        }
        for (Reference reference : (List<Reference>) this.targets) {
            size += CodedOutputStreamMicro.b(2, reference);
        }
        if (this.hasPayload) {
            size += CodedOutputStreamMicro.b(4, this.payload);
        }
        if (this.hasAttachment) {
            size += CodedOutputStreamMicro.b(5, this.attachment);
        }
        this.cachedSize = size;
        return size;
    }
}
