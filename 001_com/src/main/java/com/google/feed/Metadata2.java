/*
 * Holds optional name, author, date, url, source, note and tag strings, an optional count, and two
 * repeated string lists, and converts them to and from the protobuf micro wire format. mergeFrom
 * matches each value from input.a() against one key per field, setting a has-flag for singular
 * fields and appending to tags or labels for repeated ones. writeTo and f() walk the fields in the
 * same ascending field-number order, so f() sizes exactly what writeTo emits. e() returns that
 * size from cachedSize, running f() only while it is -1.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Metadata2 extends MessageMicro {
    private boolean hasName;
    private boolean hasAuthor;
    private boolean hasDate;
    private boolean hasUrl;
    private boolean hasCount;
    private boolean hasSource;
    private boolean hasNote;
    private boolean hasTag;
    private String name;
    private String author;
    private String date;
    private String url;
    private int count;
    private String source;
    /**
     * tags and labels start as Collections.emptyList(), which is immutable; mergeFrom swaps in an
     * ArrayList on the first element, and emptiness rather than a flag decides whether they are
     * written.
     */
    private List<String> tags;
    private List<String> labels;
    private String note;
    private String tag;
    private int cachedSize;

    public Metadata2() {
        name = "";
        author = "";
        date = "";
        url = "";
        count = 0;
        source = "";
        tags = Collections.emptyList();
        labels = Collections.emptyList();
        note = "";
        tag = "";
        cachedSize = -1;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }

    /**
     * getUrl alone cannot tell a url that was never read from one read with the default value;
     * this flag can.
     */
    public boolean isUrlPresent() {
        return hasUrl;
    }

    public int getCount() {
        return count;
    }

    public String getSource() {
        return source;
    }

    /**
     * Same as isUrlPresent, for source (field 1107).
     */
    public boolean isSourcePresent() {
        return hasSource;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8810: {
                    String value = input.f();
                    hasName = true;
                    name = value;
                    break;
                }
                case 8826: {
                    String value = input.f();
                    hasAuthor = true;
                    author = value;
                    break;
                }
                case 8834: {
                    String value = input.f();
                    hasDate = true;
                    date = value;
                    break;
                }
                case 8842: {
                    String value = input.f();
                    hasUrl = true;
                    url = value;
                    break;
                }
                // 8848 is (1106 << 3) | 0, the varint key for count; the string cases use wire
                // type 2, e.g. 8810 is (1101 << 3) | 2.
                case 8848: {
                    int value = input.d();
                    hasCount = true;
                    count = value;
                    break;
                }
                case 8858: {
                    String value = input.f();
                    hasSource = true;
                    source = value;
                    break;
                }
                // Each occurrence of key 8866 (field 1108) adds one element, so duplicates are
                // kept and order follows the input.
                case 8866: {
                    String value = input.f();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // The shared empty list must be replaced before the first add, because adding
                    // to Collections.emptyList() throws UnsupportedOperationException.
                    if (tags.isEmpty()) {
                        tags = new ArrayList<String>();
                    }
                    tags.add(value);
                    break;
                }
                case 8874: {
                    String value = input.f();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    if (labels.isEmpty()) {
                        labels = new ArrayList<String>();
                    }
                    labels.add(value);
                    break;
                }
                case 8882: {
                    String value = input.f();
                    hasNote = true;
                    note = value;
                    break;
                }
                // 881610 is (110201 << 3) | 2.
                case 881610: {
                    String value = input.f();
                    hasTag = true;
                    // this.tag is needed because the local tag declared at the top of the loop
                    // shadows the field.
                    this.tag = value;
                    break;
                }
                default:
                    // Skip the unknown field; stop when it cannot be skipped.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.writeString(1101, name);
        }
        if (hasAuthor) {
            output.writeString(1103, author);
        }
        if (hasDate) {
            output.writeString(1104, date);
        }
        if (hasUrl) {
            output.writeString(1105, url);
        }
        if (hasCount) {
            output.a(1106, count);
        }
        if (hasSource) {
            output.writeString(1107, source);
        }
        // Each list element becomes its own field-1108 entry, in list order; an empty list writes
        // nothing.
        if (!tags.isEmpty()) {
            for (String value : tags) {
                output.writeString(1108, value);
            }
        }
        if (!labels.isEmpty()) {
            for (String value : labels) {
                output.writeString(1109, value);
            }
        }
        if (hasNote) {
            output.writeString(1110, note);
        }
        if (hasTag) {
            output.writeString(110201, tag);
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1101, name);
        }
        if (hasAuthor) {
            size += CodedOutputStreamMicro.computeStringSize(1103, author);
        }
        if (hasDate) {
            size += CodedOutputStreamMicro.computeStringSize(1104, date);
        }
        if (hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(1105, url);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.d(1106, count);
        }
        if (hasSource) {
            size += CodedOutputStreamMicro.computeStringSize(1107, source);
        }
        // Keys 8866 and 8874 lie between 128 and 16383, so each varint key takes two bytes. For
        // tags ["a", "bc"], computeStringSizeNoTag gives 1+1 and 1+2, so 5, and the keys add 2*2,
        // giving 9.
        int tagSizes = 0;
        for (String tagElement : tags) {
            tagSizes += CodedOutputStreamMicro.computeStringSizeNoTag(tagElement);
        }
        // Each repeated element carries a two-byte field tag.
        size += tagSizes + tags.size() * 2;
        int labelSizes = 0;
        for (String labelElement : labels) {
            labelSizes += CodedOutputStreamMicro.computeStringSizeNoTag(labelElement);
        }
        // Labels use the same rule, with key 8874 for field 1109.
        size += labelSizes + labels.size() * 2;
        if (hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(1110, note);
        }
        // Key 881610 is at least 16384, so field 110201 costs three key bytes, which
        // computeStringSize includes.
        if (hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(110201, tag);
        }
        cachedSize = size;
        return size;
    }
}
