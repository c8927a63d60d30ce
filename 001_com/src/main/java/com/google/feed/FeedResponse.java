/*
 * Models one feed response as a protobuf micro message made of nine nested messages under fields 2
 * to 11, with no field 7, and three strings under fields 101, 200 and 201. mergeFrom reads each
 * nested field into a freshly built instance and each string directly, setting a presence flag in
 * every case. writeTo emits the present fields in ascending field order, and getSerializedSize
 * sums the same fields and caches the total for getCachedSize. getHeader, getText and the id
 * accessor return the stored value, which is null for an unread message or "" for an unread
 * string.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeedResponse extends MessageMicro implements com.google.a.b.r {

    /**
     * There is one flag per field; only mergeFrom sets them, and both writeTo and
     * getSerializedSize test them instead of checking for null.
     */
    private boolean hasHeader;
    private boolean hasBanner;
    private boolean hasFooter;
    private boolean hasAuthor;
    private boolean hasAd;
    private boolean hasSection;
    private boolean hasGroup;
    private boolean hasPromo;
    private boolean hasOptions;
    private boolean hasText;
    private boolean hasLinkUrl;
    private boolean hasId;
    /**
     * Nested messages are null until read, so callers of getHeader must expect null when no
     * field-2 entry arrived.
     */
    private FeedHeader header = null;
    private FeedBanner banner = null;
    private FeedFooter footer = null;
    private FeedAuthor author = null;
    private FeedAd ad = null;
    private FeedSection section = null;
    private FeedGroup group = null;
    private Batch promo = null;
    private FeedOptions options = null;
    private String text = "";
    private String linkUrl = "";
    private String id = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tags are the field number times 8 plus wire type 2: 18 is field 2, 90 is field 11,
            // 810 is field 101, and 1602 and 1610 are fields 200 and 201.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 18:
                    // Each nested entry builds a new instance, so a repeated field number replaces
                    // the earlier value rather than merging into it.
                    FeedHeader feedHeader = new FeedHeader();
                    input.readMessage(feedHeader);
                    if (feedHeader != null) {
                        // Presence is set only after the nested read returns, so a read that
                        // throws leaves hasHeader unchanged.
                        this.hasHeader = true;
                        this.header = feedHeader;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 26:
                    FeedBanner feedBanner = new FeedBanner();
                    input.readMessage(feedBanner);
                    if (feedBanner != null) {
                        this.hasBanner = true;
                        this.banner = feedBanner;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 34:
                    FeedFooter feedFooter = new FeedFooter();
                    input.readMessage(feedFooter);
                    if (feedFooter != null) {
                        this.hasFooter = true;
                        this.footer = feedFooter;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 42:
                    FeedAuthor feedAuthor = new FeedAuthor();
                    input.readMessage(feedAuthor);
                    if (feedAuthor != null) {
                        this.hasAuthor = true;
                        this.author = feedAuthor;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 50:
                    FeedAd feedAd = new FeedAd();
                    input.readMessage(feedAd);
                    if (feedAd != null) {
                        this.hasAd = true;
                        this.ad = feedAd;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 66:
                    FeedSection feedSection = new FeedSection();
                    input.readMessage(feedSection);
                    if (feedSection != null) {
                        this.hasSection = true;
                        this.section = feedSection;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 74:
                    FeedGroup feedGroup = new FeedGroup();
                    input.readMessage(feedGroup);
                    if (feedGroup != null) {
                        this.hasGroup = true;
                        this.group = feedGroup;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                // The field-10 entry is read as a Batch and kept as promo.
                case 82:
                    Batch batch = new Batch();
                    input.readMessage(batch);
                    if (batch != null) {
                        this.hasPromo = true;
                        this.promo = batch;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 90:
                    FeedOptions feedOptions = new FeedOptions();
                    input.readMessage(feedOptions);
                    if (feedOptions != null) {
                        this.hasOptions = true;
                        this.options = feedOptions;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 810:
                    String text = input.f();
                    this.hasText = true;
                    this.text = text;
                    continue;
                case 1602:
                    String linkUrl = input.f();
                    this.hasLinkUrl = true;
                    this.linkUrl = linkUrl;
                    continue;
                // Tag 1610 differs from 1602 only by 8, one field number apart: this is field 201,
                // the value b() returns.
                case 1610:
                    String id = input.f();
                    this.hasId = true;
                    this.id = id;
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

    /**
     * Returns null unless a field-2 entry was read.
     */
    public final FeedHeader getHeader() {
        return this.header;
    }

    /**
     * Returns "" unless a field-101 entry (tag 810) was read.
     */
    public final String getText() {
        return this.text;
    }

    /** The channel id. */
    @Override
    public final String b() {
        // Empty until a field-201 entry is read; a later entry overwrites it.
        return this.id;
    }

    /**
     * Field numbers here match the tags in mergeFrom, so every field mergeFrom recognizes is
     * written back under the same number, in ascending order.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.a(2, this.header);
        }
        if (this.hasBanner) {
            codedOutputStreamMicro.a(3, this.banner);
        }
        if (this.hasFooter) {
            codedOutputStreamMicro.a(4, this.footer);
        }
        if (this.hasAuthor) {
            codedOutputStreamMicro.a(5, this.author);
        }
        if (this.hasAd) {
            codedOutputStreamMicro.a(6, this.ad);
        }
        if (this.hasSection) {
            codedOutputStreamMicro.a(8, this.section);
        }
        if (this.hasGroup) {
            codedOutputStreamMicro.a(9, this.group);
        }
        // promo is written under 10 even though its type is Batch, matching tag 82 on input.
        if (this.hasPromo) {
            codedOutputStreamMicro.a(10, this.promo);
        }
        if (this.hasOptions) {
            codedOutputStreamMicro.a(11, this.options);
        }
        if (this.hasText) {
            codedOutputStreamMicro.a(101, this.text);
        }
        if (this.hasLinkUrl) {
            // Field 200 is linkUrl, read from tag 1602.
            codedOutputStreamMicro.a(200, this.linkUrl);
        }
        if (this.hasId) {
            codedOutputStreamMicro.a(201, this.id);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Sums the size term of each present field in the same order writeTo uses; the first term is
     * assigned rather than added since i is still 0.
     */
    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasHeader) {
            i = CodedOutputStreamMicro.b(2, this.header);
        }
        if (this.hasBanner) {
            i += CodedOutputStreamMicro.b(3, this.banner);
        }
        if (this.hasFooter) {
            i += CodedOutputStreamMicro.b(4, this.footer);
        }
        if (this.hasAuthor) {
            i += CodedOutputStreamMicro.b(5, this.author);
        }
        if (this.hasAd) {
            i += CodedOutputStreamMicro.b(6, this.ad);
        }
        if (this.hasSection) {
            i += CodedOutputStreamMicro.b(8, this.section);
        }
        if (this.hasGroup) {
            i += CodedOutputStreamMicro.b(9, this.group);
        }
        if (this.hasPromo) {
            i += CodedOutputStreamMicro.b(10, this.promo);
        }
        if (this.hasOptions) {
            i += CodedOutputStreamMicro.b(11, this.options);
        }
        if (this.hasText) {
            i += CodedOutputStreamMicro.b(101, this.text);
        }
        if (this.hasLinkUrl) {
            i += CodedOutputStreamMicro.b(200, this.linkUrl);
        }
        if (this.hasId) {
            i += CodedOutputStreamMicro.b(201, this.id);
        }
        // Caching here lets getCachedSize avoid a second pass until getSerializedSize is called
        // again.
        this.cachedSize = i;
        return i;
    }
}
