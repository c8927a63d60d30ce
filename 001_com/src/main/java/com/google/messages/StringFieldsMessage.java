/*
 * Holds optional string fields, a boolean, an int level and a repeated int list under field
 * numbers 1, 2, 8 to 13, 16 to 19, 21, 22 and 25, and converts them to and from protocol buffer
 * wire form. mergeFrom reads tags until 0 and either assigns fields directly or goes through the
 * public setters and addId, which set the same presence flags. writeTo emits every flagged field
 * and each id in ascending field number, and f mirrors those steps to compute the byte count it
 * stores in cachedSize for e.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StringFieldsMessage extends MessageMicro {
    private boolean hasName;
    private String name = "";
    private boolean hasDescription;
    private String description = "";
    private boolean hasCode;
    private String code = "";
    /**
     * Holds boxed Integer values; starts as the immutable empty list and is swapped for an
     * ArrayList by addId on first use.
     */
    private List ids = Collections.emptyList();
    private boolean hasLabel;
    private String label = "";
    private boolean hasFlag;
    /**
     * The flag is sent whenever hasFlag is set, including when its value is false.
     */
    private boolean flag = false;
    private boolean hasTitle;
    private String title = "";
    private boolean hasSubtitle;
    private String subtitle = "";
    private boolean hasLevel;
    /**
     * Defaults to 1, but that default is not written on its own: writeTo sends field 16 only after
     * setLevel has set hasLevel.
     */
    private int level = 1;
    private boolean hasCategory;
    private String category = "";
    private boolean hasKind;
    private String kind = "";
    private boolean hasType;
    private String type = "";
    private boolean hasSource;
    private String source = "";
    private boolean hasUrl;
    private String url = "";
    private boolean hasLink;
    private String link = "";
    /**
     * -1 until f has run; setters and mergeFrom do not reset it.
     */
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            // Each case value is field*8 plus wire type: 10 is field 1 as a string (1*8+2), 72 is
            // field 9 as a varint (9*8+0), 88 is field 11 as a varint, and 128 is field 16 as a
            // varint (16*8+0).
            switch (tag) {
                case 0:
                    // end of input
                    return this;
                case 10:
                    String nameValue = input.f();
                    this.hasName = true;
                    this.name = nameValue;
                    break;
                case 18:
                    String descriptionValue = input.f();
                    this.hasDescription = true;
                    this.description = descriptionValue;
                    break;
                case 66:
                    setCode(input.f());
                    break;
                // Every tag 72 adds one id, so ids arrive in wire order and duplicates are kept.
                case 72:
                    int i = input.d();
                    addId(i);
                    break;
                case 82:
                    String labelValue = input.f();
                    this.hasLabel = true;
                    this.label = labelValue;
                    break;
                case 88:
                    boolean flagValue = input.e();
                    this.hasFlag = true;
                    this.flag = flagValue;
                    break;
                case 98:
                    setTitle(input.f());
                    break;
                case 106:
                    setSubtitle(input.f());
                    break;
                // Field 16 is read as an int and stored through setLevel, which also sets
                // hasLevel.
                case 128:
                    int level = input.d();
                    setLevel(level);
                    break;
                case 138:
                    setCategory(input.f());
                    break;
                case 146:
                    setKind(input.f());
                    break;
                case 154:
                    setType(input.f());
                    break;
                case 170:
                    setSource(input.f());
                    break;
                case 178:
                    setUrl(input.f());
                    break;
                // Field 25 (25*8+2 = 202) is the highest field handled; it is assigned directly
                // rather than through a setter.
                case 202:
                    String linkValue = input.f();
                    this.hasLink = true;
                    this.link = linkValue;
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

    /**
     * Like the other setters, marks its field present and returns this for chaining; none of them
     * clear cachedSize.
     */
    public final StringFieldsMessage setCode(String value) {
        this.hasCode = true;
        this.code = value;
        return this;
    }

    /**
     * Replaces the shared empty list with an ArrayList before the first add; later calls append to
     * that list, boxing each value with Integer.valueOf.
     */
    public final StringFieldsMessage addId(int value) {
        if (this.ids.isEmpty()) {
            this.ids = new ArrayList();
        }
        this.ids.add(Integer.valueOf(value));
        return this;
    }

    public final StringFieldsMessage setTitle(String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    public final StringFieldsMessage setSubtitle(String value) {
        this.hasSubtitle = true;
        this.subtitle = value;
        return this;
    }

    public final StringFieldsMessage setLevel(int value) {
        this.hasLevel = true;
        this.level = value;
        return this;
    }

    public final StringFieldsMessage setCategory(String value) {
        this.hasCategory = true;
        this.category = value;
        return this;
    }

    public final StringFieldsMessage setKind(String value) {
        this.hasKind = true;
        this.kind = value;
        return this;
    }

    public final StringFieldsMessage setType(String value) {
        this.hasType = true;
        this.type = value;
        return this;
    }

    public final StringFieldsMessage setSource(String value) {
        this.hasSource = true;
        this.source = value;
        return this;
    }

    public final StringFieldsMessage setUrl(String value) {
        this.hasUrl = true;
        this.url = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output)
            throws IOException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasDescription) {
            output.writeString(2, this.description);
        }
        if (this.hasCode) {
            output.writeString(8, this.code);
        }
        // Each id goes out under field 9 through a separate call, in list order; an empty list
        // writes nothing.
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            int element = ((Integer) iterator.next()).intValue();
            output.a(9, element);
        }
        if (this.hasLabel) {
            output.writeString(10, this.label);
        }
        if (this.hasFlag) {
            output.writeBool(11, this.flag);
        }
        if (this.hasTitle) {
            output.writeString(12, this.title);
        }
        if (this.hasSubtitle) {
            output.writeString(13, this.subtitle);
        }
        // Field 16 has tag 128, which no longer fits in a single varint byte, unlike every lower
        // field here.
        if (this.hasLevel) {
            output.a(16, this.level);
        }
        if (this.hasCategory) {
            output.writeString(17, this.category);
        }
        if (this.hasKind) {
            output.writeString(18, this.kind);
        }
        if (this.hasType) {
            output.writeString(19, this.type);
        }
        if (this.hasSource) {
            output.writeString(21, this.source);
        }
        if (this.hasUrl) {
            output.writeString(22, this.url);
        }
        if (this.hasLink) {
            output.writeString(25, this.link);
        }
    }

    /**
     * Computes the size through f on first call and returns the stored value afterwards.
     */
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
        // Accumulates the ids' payload separately so their tag bytes can be added in one step
        // afterwards.
        int dataSize = 0;
        // The name term seeds the total; the remaining fields add on in the same order writeTo
        // emits them.
        int size = 0 + (this.hasName ? CodedOutputStreamMicro.computeStringSize(1, this.name) : 0);
        if (this.hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.description);
        }
        if (this.hasCode) {
            size += CodedOutputStreamMicro.computeStringSize(8, this.code);
        }
        // Tag 72 for field 9 is below 128, so each id costs exactly one tag byte; if the loop sums
        // dataSize to 5 for three ids, the ids add 5 + 3 = 8 bytes.
        Iterator iterator = this.ids.iterator();
        while (iterator.hasNext()) {
            int element = ((Integer) iterator.next()).intValue();
            dataSize += CodedOutputStreamMicro.a(element);
        }
        // one tag byte per repeated id
        size = size + dataSize + 1 * this.ids.size();

        if (this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(10, this.label);
        }
        if (this.hasFlag) {
            // Counted whenever hasFlag is set, matching writeTo, regardless of the flag's value.
            size += CodedOutputStreamMicro.computeBoolSize(11, this.flag);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(12, this.title);
        }
        if (this.hasSubtitle) {
            size += CodedOutputStreamMicro.computeStringSize(13, this.subtitle);
        }
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.d(16, this.level);
        }
        if (this.hasCategory) {
            size += CodedOutputStreamMicro.computeStringSize(17, this.category);
        }
        if (this.hasKind) {
            size += CodedOutputStreamMicro.computeStringSize(18, this.kind);
        }
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeStringSize(19, this.type);
        }
        if (this.hasSource) {
            size += CodedOutputStreamMicro.computeStringSize(21, this.source);
        }
        if (this.hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(22, this.url);
        }
        if (this.hasLink) {
            size += CodedOutputStreamMicro.computeStringSize(25, this.link);
        }
        // Stored so e can return it without recomputing until f runs again.
        this.cachedSize = size;
        return size;
    }
}
