/*
 * Represents a page built from six optional single fields and three repeated lists. a(input) reads
 * nested messages for fields 1 to 7 and 9 and a boolean for field 8. It sets has-flags for the
 * single fields and appends to lists for repeated fields 3, 4 and 7. a(output) writes each flagged
 * single field and every list element in list order. f() adds up sizes for exactly those writes
 * into cachedSize, which e() returns without recomputing once it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultPage extends com.google.protobuf.micro.c {
    private boolean hasName;
    private ItemList3 name = null;
    private boolean hasLocation;
    private RootMessage location = null;
    /**
     * The three lists start as the shared immutable empty list and become ArrayLists on their
     * first element, so an unparsed page writes no repeated entries.
     */
    private List entries = Collections.emptyList();
    private List segments = Collections.emptyList();
    private boolean hasStatus;
    private ExtensionHolder2 status = null;
    private boolean hasDetails;
    private EntryListMessage details = null;
    /**
     * tags holds the ExtensionContainer2 elements from field 7.
     */
    private List tags = Collections.emptyList();
    private boolean hasEnabled;
    private boolean enabled = false;
    private boolean hasFooter;
    private ItemList3 footer = null;
    /**
     * -1 means no size has been computed yet.
     */
    private int cachedSize = -1;

    // Reads fields until the end of input or a tag that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int type = input.a();
            switch (type) {
                case 0:
                    return this;
                case 10:
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasName = true;
                        name = value;
                        break;
                    }
                case 18:
                    RootMessage value2 = new RootMessage();
                    input.a(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasLocation = true;
                        location = value2;
                        break;
                    }
                // Tag 26 is field 3 (3 << 3 | 2). Each occurrence appends, so duplicates are kept
                // in stream order.
                case 26:
                    ItemList3 value3 = new ItemList3();
                    input.a(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    } else {
                        // The empty starting list cannot be added to, so a new ArrayList replaces
                        // it before the first add.
                        if (this.entries.isEmpty()) {
                            this.entries = new ArrayList();
                        }
                        this.entries.add(value3);
                        break;
                    }
                // Tag 34 is field 4, parsed as RecordSeven and appended to segments.
                case 34:
                    RecordSeven value4 = new RecordSeven();
                    input.a(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    } else {
                        if (this.segments.isEmpty()) {
                            this.segments = new ArrayList();
                        }
                        this.segments.add(value4);
                        break;
                    }
                case 42:
                    ExtensionHolder2 value5 = new ExtensionHolder2();
                    input.a(value5);
                    if (value5 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasStatus = true;
                        status = value5;
                        break;
                    }
                case 50:
                    EntryListMessage value6 = new EntryListMessage();
                    input.a(value6);
                    if (value6 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasDetails = true;
                        details = value6;
                        break;
                    }
                // Tag 58 is field 7, and its elements go into tags in arrival order.
                case 58:
                    ExtensionContainer2 value7 = new ExtensionContainer2();
                    input.a(value7);
                    if (value7 == null) {
                        throw new NullPointerException();
                    } else {
                        if (this.tags.isEmpty()) {
                            this.tags = new ArrayList();
                        }
                        this.tags.add(value7);
                        break;
                    }
                // Tag 64 is field 8 with varint wire type (8 << 3 | 0), the only field here that
                // is not a nested message.
                case 64:
                    boolean value8 = input.e();
                    this.hasEnabled = true;
                    enabled = value8;
                    break;
                // Tag 74 is field 9 (9 << 3 | 2).
                case 74:
                    ItemList3 value9 = new ItemList3();
                    input.a(value9);
                    if (value9 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasFooter = true;
                        footer = value9;
                        break;
                    }
                // Unlisted tags go to b(); a false result stops parsing with the fields read so
                // far.
                default:
                    if (input.b(type)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    // Writes the fields that are set.
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.a(1, name);
        }
        if (hasLocation) {
            output.a(2, location);
        }
        // Repeated fields write one entry per element, each under the same field number; an empty
        // list writes nothing.
        for (ItemList3 field : (List<ItemList3>) entries) {
            output.a(3, field);
        }
        for (RecordSeven field2 : (List<RecordSeven>) segments) {
            output.a(4, field2);
        }
        if (hasStatus) {
            output.a(5, status);
        }
        if (hasDetails) {
            output.a(6, details);
        }
        for (ExtensionContainer2 field3 : (List<ExtensionContainer2>) tags) {
            output.a(7, field3);
        }
        // Field 8 is written after field 7's list, which keeps the output in ascending field
        // order.
        if (hasEnabled) {
            output.a(8, enabled);
        }
        if (hasFooter) {
            output.a(9, footer);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (this.hasName) {
            size = CodedOutputStreamMicro.b(1, this.name) + 0;
        }
        if (this.hasLocation) {
            size += CodedOutputStreamMicro.b(2, this.location);
        }
        // Example: if entries has two elements and nothing else is set, the size is b(3, e1) +
        // b(3, e2).
        for (ItemList3 field : (List<ItemList3>) this.entries) {
            size = CodedOutputStreamMicro.b(3, field) + size;
        }
        for (RecordSeven field2 : (List<RecordSeven>) this.segments) {
            size += CodedOutputStreamMicro.b(4, field2);
        }
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.b(5, this.status);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.b(6, this.details);
        }
        for (ExtensionContainer2 field3 : (List<ExtensionContainer2>) this.tags) {
            size += CodedOutputStreamMicro.b(7, field3);
        }
        if (this.hasEnabled) {
            size += CodedOutputStreamMicro.b(8, this.enabled);
        }
        if (this.hasFooter) {
            size += CodedOutputStreamMicro.b(9, this.footer);
        }
        // Stored so that later e() calls skip the loops.
        this.cachedSize = size;
        return size;
    }
}
