/*
 * Holds one protobuf message with a string title, seven singular sub-message fields and one
 * repeated field, and converts it to and from the protobuf wire format. mergeFrom decodes tags one
 * at a time and stores each field's value along with a matching "Set" flag. writeTo emits only the
 * flagged fields and every element of items, in ascending field number. f() adds up the sizes of
 * those same fields, and e() caches the total in cachedSize. writeTo and f() must list the same
 * fields with the same numbers, or the cached size will not match the bytes written.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentBlock2 extends com.google.protobuf.micro.MessageMicro {
    /**
     * Each value below is paired with a Set flag. The flag, not a null or empty check, decides
     * whether the field is written or counted, so an empty title that was read is still written
     * back.
     */
    private boolean bodySet;
    private ItemList3 body = null;
    private boolean extraSet;
    private ItemList3 extra = null;
    private boolean footerSet;
    private ItemList3 footer = null;
    private boolean headerSet;
    private ItemList5 header = null;
    private boolean linkSet;
    private RootMessage link = null;
    private boolean navSet;
    private ItemList3 nav = null;
    private boolean sidebarSet;
    private ItemList3 sidebar = null;
    private boolean titleSet;
    private String title = "";
    /**
     * Repeated field 8. It holds RecordSeven messages in the order they were read and is never
     * null.
     */
    private List items = Collections.emptyList();
    /**
     * -1 marks the size as not yet computed; any negative value makes e() call f().
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input) {
        // Reads tags until one ends the message. Each case number is a protobuf tag, (field number
        // << 3) | wire type, so 10 is field 1 with wire type 2 (length-delimited), 18 is field 2,
        // and so on up to 74 for field 9.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A tag of 0 cannot name a real field, because field numbers start at 1, so it
                // ends the loop.
                case 0:
                    return this;
                case 10: {
                    String value = input.f();
                    this.titleSet = true;
                    this.title = value;
                    break;
                }
                // A second occurrence of a singular message field replaces the earlier object
                // rather than merging into it.
                case 18: {
                    ItemList5 message = new ItemList5();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.headerSet = true;
                    this.header = message;
                    break;
                }
                case 26: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.bodySet = true;
                    this.body = message;
                    break;
                }
                case 34: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.footerSet = true;
                    this.footer = message;
                    break;
                }
                case 42: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.sidebarSet = true;
                    this.sidebar = message;
                    break;
                }
                case 50: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.navSet = true;
                    this.nav = message;
                    break;
                }
                case 58: {
                    RootMessage message = new RootMessage();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.linkSet = true;
                    this.link = message;
                    break;
                }
                // Field 8 is repeated: 66 = (8 << 3) | 2. Each occurrence appends a new
                // RecordSeven to items instead of replacing the last one.
                case 66: {
                    RecordSeven message = new RecordSeven();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    // items may still be the immutable list from Collections.emptyList(), which
                    // throws on add. It is therefore replaced by an ArrayList before the first
                    // element goes in, and later elements reuse that list.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }
                    this.items.add(message);
                    break;
                }
                case 74: {
                    ItemList3 message = new ItemList3();
                    input.readMessage(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.extraSet = true;
                    this.extra = message;
                    break;
                }
                // Any tag not listed above, including those for field numbers this class does not
                // define, goes to input.b. Parsing stops and returns this when that call returns
                // false; otherwise the loop reads the next tag.
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending field number, 1 through 9, matching the tags mergeFrom
        // accepts. A field whose Set flag is false is left out entirely.
        if (this.titleSet) {
            codedOutputStreamMicro.writeString(1, this.title);
        }
        if (this.headerSet) {
            codedOutputStreamMicro.a(2, this.header);
        }
        if (this.bodySet) {
            codedOutputStreamMicro.a(3, this.body);
        }
        if (this.footerSet) {
            codedOutputStreamMicro.a(4, this.footer);
        }
        if (this.sidebarSet) {
            codedOutputStreamMicro.a(5, this.sidebar);
        }
        if (this.navSet) {
            codedOutputStreamMicro.a(6, this.nav);
        }
        if (this.linkSet) {
            codedOutputStreamMicro.a(7, this.link);
        }
        // Writes one field-8 record per element of items; an empty list writes nothing. The cast
        // holds because mergeFrom adds RecordSeven objects and nothing else.
        for (RecordSeven item : (List<RecordSeven>) this.items) {
            codedOutputStreamMicro.a(8, item);
        }
        if (this.extraSet) {
            codedOutputStreamMicro.a(9, this.extra);
        }
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        // cachedSize starts at -1, so the first call runs f(). No method in this class sets it
        // back to -1, so later calls return the stored value.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes and caches the serialized size.
    @Override
    public final int f() {
        // The sum follows writeTo field by field, using the same field numbers and Set flags, so
        // it counts exactly the fields writeTo emits.
        int i = 0;
        if (this.titleSet) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.title);
        }
        if (this.headerSet) {
            i += CodedOutputStreamMicro.b(2, this.header);
        }
        if (this.bodySet) {
            i += CodedOutputStreamMicro.b(3, this.body);
        }
        if (this.footerSet) {
            i += CodedOutputStreamMicro.b(4, this.footer);
        }
        if (this.sidebarSet) {
            i += CodedOutputStreamMicro.b(5, this.sidebar);
        }
        if (this.navSet) {
            i += CodedOutputStreamMicro.b(6, this.nav);
        }
        if (this.linkSet) {
            i += CodedOutputStreamMicro.b(7, this.link);
        }
        for (RecordSeven item : (List<RecordSeven>) this.items) {
            i += CodedOutputStreamMicro.b(8, item);
        }
        if (this.extraSet) {
            i += CodedOutputStreamMicro.b(9, this.extra);
        }
        // Stored so that e() can skip recomputing.
        this.cachedSize = i;
        return i;
    }
}
