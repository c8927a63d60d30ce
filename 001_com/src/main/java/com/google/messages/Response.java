/*
 * Collects nine fields: single header, status, cursor, meta and trailer messages, a done flag, and
 * repeated candidates, hits and errors. Singular fields keep a has-flag and are replaced when
 * their tag repeats. List fields start as the shared empty list and grow in wire order. a(...) and
 * f() walk fields 1 to 9 in the same order and under the same conditions, and e() returns the size
 * f() last stored. header, trailer and candidates all hold ItemList3 and differ only by field
 * number (1, 9 and 3).
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Response extends c {
    /**
     * No hasHeader accessor is declared, so getHeader() returning null is the outside sign that
     * field 1 was absent.
     */
    private boolean hasHeader;
    private ItemList3 header;
    private boolean hasStatus;
    private RootMessage status;
    /**
     * candidates, hits and errors share Collections.emptyList() until the parser replaces each one
     * with its own ArrayList on the first add. Adding to the empty list directly throws
     * UnsupportedOperationException.
     */
    private List<ItemList3> candidates;
    private List<RecordSeven> hits;
    private boolean hasCursor;
    private ExtensionHolder2 cursor;
    private boolean hasMeta;
    private EntryListMessage meta;
    private List<ExtensionContainer2> errors;
    private boolean hasDone;
    /**
     * done defaults to false, so isDone() can't tell an absent field 8 from one parsed as false.
     */
    private boolean done;
    private boolean hasTrailer;
    private ItemList3 trailer;
    private int cachedSize;

    public Response() {
        this.header = null;
        this.status = null;
        this.candidates = Collections.emptyList();
        this.hits = Collections.emptyList();
        this.cursor = null;
        this.meta = null;
        this.errors = Collections.emptyList();
        this.done = false;
        this.trailer = null;
        this.cachedSize = -1;
    }

    public final ItemList3 getHeader() {
        return this.header;
    }

    public final boolean hasCursor() {
        return this.hasCursor;
    }

    public final ExtensionHolder2 getCursor() {
        return this.cursor;
    }

    public final boolean hasMeta() {
        return this.hasMeta;
    }

    public final EntryListMessage getMeta() {
        return this.meta;
    }

    /**
     * Returns the live list, not a copy: the immutable empty list when no error was parsed,
     * otherwise the ArrayList the parser appends to.
     */
    public final List<ExtensionContainer2> getErrors() {
        return this.errors;
    }

    public final int getErrorCount() {
        return this.errors.size();
    }

    public final boolean isDone() {
        return this.done;
    }

    public final ItemList3 getTrailer() {
        return this.trailer;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasHeader) {
            output.a(1, this.header);
        }
        if (this.hasStatus) {
            output.a(2, this.status);
        }
        // Each list element is written as its own occurrence under the same field number. An empty
        // list writes nothing for that field.
        for (ItemList3 candidate : this.candidates) {
            output.a(3, candidate);
        }
        for (RecordSeven hit : this.hits) {
            output.a(4, hit);
        }
        if (this.hasCursor) {
            output.a(5, this.cursor);
        }
        if (this.hasMeta) {
            output.a(6, this.meta);
        }
        for (ExtensionContainer2 error : this.errors) {
            output.a(7, error);
        }
        if (this.hasDone) {
            output.a(8, this.done);
        }
        if (this.hasTrailer) {
            output.a(9, this.trailer);
        }
    }

    /** returns the cached size, computing it when not yet known */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /** computes and caches the serialized size */
    @Override
    public final int f() {
        // Mirrors a(...) field for field. For example, a message with one header and two hits adds
        // one term for field 1 and two terms for field 4.
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.b(2, this.status);
        }
        for (ItemList3 candidate : this.candidates) {
            size += CodedOutputStreamMicro.b(3, candidate);
        }
        for (RecordSeven hit : this.hits) {
            size += CodedOutputStreamMicro.b(4, hit);
        }
        if (this.hasCursor) {
            size += CodedOutputStreamMicro.b(5, this.cursor);
        }
        if (this.hasMeta) {
            size += CodedOutputStreamMicro.b(6, this.meta);
        }
        for (ExtensionContainer2 error : this.errors) {
            size += CodedOutputStreamMicro.b(7, error);
        }
        if (this.hasDone) {
            size += CodedOutputStreamMicro.b(8, this.done);
        }
        if (this.hasTrailer) {
            size += CodedOutputStreamMicro.b(9, this.trailer);
        }
        this.cachedSize = size;
        return size;
    }

    /** parses input to rebuild a message */
    @Override
    public final c a(b input) {
        // Each pass reads one tag and either stores the field and continues, or breaks out of the
        // switch to the return below.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    ItemList3 headerItem = new ItemList3();
                    input.a(headerItem);
                    if (headerItem == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = headerItem;
                    continue;
                case 18:
                    RootMessage rm = new RootMessage();
                    input.a(rm);
                    if (rm == null) {
                        throw new NullPointerException();
                    }
                    this.hasStatus = true;
                    this.status = rm;
                    continue;
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). Each occurrence appends a new
                // ItemList3 to candidates.
                case 26:
                    ItemList3 candidate = new ItemList3();
                    input.a(candidate);
                    if (candidate == null) {
                        throw new NullPointerException();
                    }
                    if (this.candidates.isEmpty()) {
                        this.candidates = new ArrayList<ItemList3>();
                    }
                    this.candidates.add(candidate);
                    continue;
                // Tag 34 is field 4 with wire type 2. hits grows by one per occurrence, in wire
                // order.
                case 34:
                    RecordSeven hit = new RecordSeven();
                    input.a(hit);
                    if (hit == null) {
                        throw new NullPointerException();
                    }
                    if (this.hits.isEmpty()) {
                        this.hits = new ArrayList<RecordSeven>();
                    }
                    this.hits.add(hit);
                    continue;
                // Tag 42 is field 5 with wire type 2 (5 << 3 | 2). A later cursor replaces the
                // earlier one.
                case 42:
                    ExtensionHolder2 cursor = new ExtensionHolder2();
                    input.a(cursor);
                    if (cursor == null) {
                        throw new NullPointerException();
                    }
                    this.hasCursor = true;
                    this.cursor = cursor;
                    continue;
                case 50:
                    EntryListMessage elm = new EntryListMessage();
                    input.a(elm);
                    if (elm == null) {
                        throw new NullPointerException();
                    }
                    this.hasMeta = true;
                    this.meta = elm;
                    continue;
                case 58:
                    ExtensionContainer2 error = new ExtensionContainer2();
                    input.a(error);
                    if (error == null) {
                        throw new NullPointerException();
                    }
                    if (this.errors.isEmpty()) {
                        this.errors = new ArrayList<ExtensionContainer2>();
                    }
                    this.errors.add(error);
                    continue;
                // Tag 64 is field 8 with wire type 0 (8 << 3 | 0), the only varint field in this
                // message.
                case 64:
                    boolean doneValue = input.e();
                    this.hasDone = true;
                    this.done = doneValue;
                    continue;
                // Tag 74 is field 9 with wire type 2 (9 << 3 | 2). trailer is a second ItemList3
                // slot, kept apart from header only by its field number.
                case 74:
                    ItemList3 trailer = new ItemList3();
                    input.a(trailer);
                    if (trailer == null) {
                        throw new NullPointerException();
                    }
                    this.hasTrailer = true;
                    this.trailer = trailer;
                    continue;
                // Unknown tags go to input.b. A false result ends parsing and returns this; true
                // reads the next tag.
                default:
                    if (!input.b(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
