/*
 * Holds a flat message of optional strings and booleans, one optional ItemList5 (field 14) and two
 * repeated string lists: aliases (field 12) and keywords (field 18). Each optional value is paired
 * with a has-flag. mergeFrom sets the flag and value for each recognised tag. writeTo emits only
 * flagged fields, plus every list entry, in ascending field number. f() adds up the same fields
 * into the byte count that e() caches in sizeCache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Config extends MessageMicro {
    /**
     * Each has-flag records that its field was decoded; writeTo and f() read the flag, so a field
     * left at its default value is still written once its flag is set.
     */
    private boolean hasKey;
    private String key;
    private boolean hasValue;
    private String value;
    private boolean hasLabel;
    private String label;
    private boolean hasUrl;
    private String url;
    private boolean hasTitle;
    private String title;
    private boolean hasSummary;
    private String summary;
    private boolean hasAuthor;
    private String author;
    private boolean hasSource;
    private String source;
    private boolean hasEnabled;
    private boolean enabled;
    private boolean hasTag;
    private String tag;
    /**
     * Repeated field 12; starts as an immutable empty list and becomes an ArrayList on the first
     * decoded entry.
     */
    private List aliases;
    private boolean hasHidden;
    private boolean hidden;
    private boolean hasExtra;
    private ItemList5 extra;
    private boolean hasColor;
    private String color;
    private boolean hasVisible;
    private boolean visible;
    private boolean hasNote;
    private String note;
    /**
     * Repeated field 18, handled the same way as aliases.
     */
    private List keywords;
    private boolean hasComment;
    private String comment;
    /**
     * -1 until f() first computes and stores the size.
     */
    private int sizeCache;

    public Config() {
        this.key = "";
        this.value = "";
        this.label = "";
        this.url = "";
        this.title = "";
        this.summary = "";
        this.author = "";
        this.source = "";
        this.enabled = false;
        this.tag = "";
        this.aliases = Collections.emptyList();
        this.hidden = false;
        this.extra = null;
        this.color = "";
        this.visible = false;
        this.note = "";
        this.keywords = Collections.emptyList();
        this.comment = "";
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // Tags follow protobuf's (field << 3) | wireType rule. String and message fields use
            // wire type 2, so field 1 gives 10, and booleans use wire type 0, so field 10 gives
            // 80. Tag 0 ends the loop.
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    String value = input.readString();
                    this.hasKey = true;
                    this.key = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    this.hasValue = true;
                    this.value = value;
                    break;
                }
                case 26: {
                    String value = input.readString();
                    this.hasLabel = true;
                    this.label = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    this.hasUrl = true;
                    this.url = value;
                    break;
                }
                case 50: {
                    String value = input.readString();
                    this.hasTitle = true;
                    this.title = value;
                    break;
                }
                case 58: {
                    String value = input.readString();
                    this.hasSummary = true;
                    this.summary = value;
                    break;
                }
                case 66: {
                    String value = input.readString();
                    this.hasAuthor = true;
                    this.author = value;
                    break;
                }
                case 74: {
                    String value = input.readString();
                    this.hasSource = true;
                    this.source = value;
                    break;
                }
                case 80: {
                    boolean value = input.readBool();
                    this.hasEnabled = true;
                    this.enabled = value;
                    break;
                }
                case 90: {
                    String value = input.readString();
                    this.hasTag = true;
                    this.tag = value;
                    break;
                }
                // Field 12 is repeated: each occurrence appends rather than replaces, keeping wire
                // order.
                case 98: {
                    String value = input.readString();
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    // Collections.emptyList() rejects add, so the first alias installs a mutable
                    // list that later aliases reuse.
                    if(this.aliases.isEmpty()) {
                        this.aliases = new ArrayList();
                    }

                    this.aliases.add(value);
                    break;
                }
                case 104: {
                    boolean value = input.readBool();
                    this.hasHidden = true;
                    this.hidden = value;
                    break;
                }
                // Each field 14 occurrence is decoded into a fresh ItemList5, so a later one
                // replaces the earlier one rather than merging into it.
                case 114: {
                    ItemList5 extra = new ItemList5();
                    input.readMessage(extra);
                    if(extra == null) {
                        throw new NullPointerException();
                    }

                    this.hasExtra = true;
                    this.extra = extra;
                    break;
                }
                case 122: {
                    String value = input.readString();
                    this.hasColor = true;
                    this.color = value;
                    break;
                }
                // Tag 128 is field 16 with wire type 0; it is the first tag here too large for a
                // single varint byte.
                case 128: {
                    boolean value = input.readBool();
                    this.hasVisible = true;
                    this.visible = value;
                    break;
                }
                case 138: {
                    String value = input.readString();
                    this.hasNote = true;
                    this.note = value;
                    break;
                }
                // Field 18 repeats like field 12 and appends each string in wire order.
                case 146: {
                    String value = input.readString();
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    if(this.keywords.isEmpty()) {
                        this.keywords = new ArrayList();
                    }

                    this.keywords.add(value);
                    break;
                }
                case 154: {
                    String value = input.readString();
                    this.hasComment = true;
                    this.comment = value;
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result ends the merge, keeping the fields
                    // read so far.
                    if(!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in ascending field number, the same order in which f() sums them.
        if(this.hasKey) {
            output.writeString(1, this.key);
        }

        if(this.hasValue) {
            output.writeString(2, this.value);
        }

        if(this.hasLabel) {
            output.writeString(3, this.label);
        }

        if(this.hasUrl) {
            output.writeString(4, this.url);
        }

        if(this.hasTitle) {
            output.writeString(6, this.title);
        }

        if(this.hasSummary) {
            output.writeString(7, this.summary);
        }

        if(this.hasAuthor) {
            output.writeString(8, this.author);
        }

        if(this.hasSource) {
            output.writeString(9, this.source);
        }

        if(this.hasEnabled) {
            output.writeBool(10, this.enabled);
        }

        if(this.hasTag) {
            output.writeString(11, this.tag);
        }

        // Every alias is written as a separate field 12 entry with no has-flag gating; an empty
        // list writes nothing.
        for(Object alias: this.aliases) {
            output.writeString(12, ((String)alias));
        }

        if(this.hasHidden) {
            output.writeBool(13, this.hidden);
        }

        if(this.hasExtra) {
            output.a(14, this.extra);
        }

        if(this.hasColor) {
            output.writeString(15, this.color);
        }

        if(this.hasVisible) {
            output.writeBool(16, this.visible);
        }

        if(this.hasNote) {
            output.writeString(17, this.note);
        }

        // Keywords follow field 17 and precede field 19, again one field 18 entry per string.
        for(Object keyword: this.keywords) {
            output.writeString(18, ((String)keyword));
        }

        if(this.hasComment) {
            output.writeString(19, this.comment);
        }
    }

    @Override
    public final int e() {
        // Recomputes only while the cache is negative: the first call runs f(), and later calls
        // reuse the stored total.
        if(this.sizeCache < 0) {
            this.f();
        }

        return this.sizeCache;
    }

    @Override
    public final int f() {
        // keywordsSize collects only field 18's payload bytes; the tag bytes are added later as a
        // flat per-entry count.
        int keywordsSize = 0;
        int size = 0;
        if(this.hasKey) {
            size = CodedOutputStreamMicro.computeStringSize(1, this.key) + 0;
        }

        if(this.hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.value);
        }

        if(this.hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.label);
        }

        if(this.hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.url);
        }

        if(this.hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.title);
        }

        if(this.hasSummary) {
            size += CodedOutputStreamMicro.computeStringSize(7, this.summary);
        }

        if(this.hasAuthor) {
            size += CodedOutputStreamMicro.computeStringSize(8, this.author);
        }

        if(this.hasSource) {
            size += CodedOutputStreamMicro.computeStringSize(9, this.source);
        }

        if(this.hasEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(10, this.enabled);
        }

        if(this.hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(11, this.tag);
        }

        // Tag 98 = (12 << 3) | 2 is below 128 and fits one varint byte, which is why the count
        // below is multiplied by 1.
        int aliasesSize = 0;
        for(Object alias: this.aliases) {
            // The NoTag size covers each string's length prefix and bytes. For example, aliases
            // "ab" and "c" give 3 + 2 = 5, and adding one tag byte each gives 7.
            aliasesSize += CodedOutputStreamMicro.computeStringSizeNoTag(((String)alias));
        }

        // each repeated entry of field 12 carries a one-byte tag
        int sizeWithAliases = size + aliasesSize + this.aliases.size() * 1;
        if(this.hasHidden) {
            sizeWithAliases += CodedOutputStreamMicro.computeBoolSize(13, this.hidden);
        }

        if(this.hasExtra) {
            sizeWithAliases += CodedOutputStreamMicro.b(14, this.extra);
        }

        if(this.hasColor) {
            sizeWithAliases += CodedOutputStreamMicro.computeStringSize(15, this.color);
        }

        if(this.hasVisible) {
            sizeWithAliases += CodedOutputStreamMicro.computeBoolSize(16, this.visible);
        }

        if(this.hasNote) {
            sizeWithAliases += CodedOutputStreamMicro.computeStringSize(17, this.note);
        }

        // Tag 146 = (18 << 3) | 2 is above 127 and needs two varint bytes, hence the factor 2
        // below; three keywords add 6 tag bytes.
        for(Object keyword: this.keywords) {
            keywordsSize += CodedOutputStreamMicro.computeStringSizeNoTag(((String)keyword));
        }

        // each repeated entry of field 18 carries a two-byte tag
        int total = sizeWithAliases + keywordsSize + this.keywords.size() * 2;
        if(this.hasComment) {
            total += CodedOutputStreamMicro.computeStringSize(19, this.comment);
        }

        // With only key "ab" set, the total is 1 tag byte + 1 length byte + 2 = 4, and that value
        // is cached for e().
        this.sizeCache = total;
        return total;
    }
}
