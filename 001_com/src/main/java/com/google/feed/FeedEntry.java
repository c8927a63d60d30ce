/*
 * Decodes, re-encodes and sizes one feed entry as a protobuf micro message: a title, an int kind,
 * a link, a summary, a thumbnail, a nested Row under field 10, a note and a tag. mergeFrom sets
 * each field and its presence flag as it meets the matching tag, while writeTo and
 * getSerializedSize walk the present fields in the same ascending order 2, 3, 5, 6, 8, 10, 101,
 * 401. Getters return the stored value or its default, and only hasLink exposes presence.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeedEntry extends MessageMicro {

    private boolean hasTitle;
    private boolean hasKind;
    private boolean hasLink;
    private boolean hasSummary;
    private boolean hasThumbnail;
    private boolean hasMedia;
    private boolean hasNote;
    private boolean hasTag;
    private String title = "";
    /**
     * Defaults to 1, so getKind and getType return 1 when no field-3 entry was read.
     */
    private int kind = 1;
    private String link = "";
    private String summary = "";
    private String thumbnail = "";
    private Row media = null;
    private String note = "";
    private String tag = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tags are the field number times 8 plus the wire type: 24 is field 3 as a varint, and
            // the rest are length-delimited, for example 82 is 10*8+2 and 3210 is 401*8+2.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 18:
                    String title = input.f();
                    this.hasTitle = true;
                    this.title = title;
                    continue;
                case 24:
                    int kind = input.d();
                    this.hasKind = true;
                    this.kind = kind;
                    continue;
                case 42:
                    String link = input.f();
                    this.hasLink = true;
                    this.link = link;
                    continue;
                case 50:
                    String summary = input.f();
                    this.hasSummary = true;
                    this.summary = summary;
                    continue;
                case 66:
                    String thumbnail = input.f();
                    this.hasThumbnail = true;
                    this.thumbnail = thumbnail;
                    continue;
                case 82:
                    // A new Row is read for every field-10 entry, so the last one wins rather than
                    // being merged.
                    Row row = new Row();
                    input.readMessage(row);
                    if (row != null) {
                        this.hasMedia = true;
                        this.media = row;
                        continue;
                    }
                    throw new NullPointerException();
                case 810:
                    String note = input.f();
                    this.hasNote = true;
                    this.note = note;
                    continue;
                case 3210:
                    String tag2 = input.f();
                    this.hasTag = true;
                    this.tag = tag2;
                    continue;
                default:
                    // unknown fields are skipped; stop when one cannot be skipped
                    if (!input.skipField(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public final int getKind() {
        return this.kind;
    }

    /**
     * Returns the same value as getKind; both read the field-3 number.
     */
    public final int getType() {
        return getKind();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Lets callers tell an absent link from one that was read as an empty string, since getLink
     * returns "" in both cases.
     */
    public final boolean hasLink() {
        return this.hasLink;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Writes the present fields in ascending field-number order, the same set that
     * getSerializedSize counts.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasTitle) {
            codedOutputStreamMicro.a(2, this.title);
        }
        if (this.hasKind) {
            codedOutputStreamMicro.a(3, this.kind);
        }
        if (this.hasLink) {
            codedOutputStreamMicro.a(5, this.link);
        }
        if (this.hasSummary) {
            codedOutputStreamMicro.a(6, this.summary);
        }
        if (this.hasThumbnail) {
            codedOutputStreamMicro.a(8, this.thumbnail);
        }
        if (this.hasMedia) {
            codedOutputStreamMicro.a(10, this.media);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.a(101, this.note);
        }
        if (this.hasTag) {
            codedOutputStreamMicro.a(401, this.tag);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // Starts from the title's term or 0, then adds each other present field; for example, with
        // only title and kind present the total is the sum of those two terms.
        int total = 0 + (this.hasTitle ? CodedOutputStreamMicro.b(2, this.title) : 0);
        if (this.hasKind) {
            total += CodedOutputStreamMicro.d(3, this.kind);
        }
        if (this.hasLink) {
            total += CodedOutputStreamMicro.b(5, this.link);
        }
        if (this.hasSummary) {
            total += CodedOutputStreamMicro.b(6, this.summary);
        }
        if (this.hasThumbnail) {
            total += CodedOutputStreamMicro.b(8, this.thumbnail);
        }
        if (this.hasMedia) {
            total += CodedOutputStreamMicro.b(10, this.media);
        }
        if (this.hasNote) {
            total += CodedOutputStreamMicro.b(101, this.note);
        }
        // The last field is folded into size directly, and that value is then cached for
        // getCachedSize.
        if (this.hasTag) {
            size = total + CodedOutputStreamMicro.b(401, this.tag);
        } else {
            size = total;
        }
        this.cachedSize = size;
        return size;
    }
}
