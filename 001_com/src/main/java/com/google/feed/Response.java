/*
 * Parses, writes and sizes a protobuf message of seventeen optional fields: fourteen nested
 * messages at fields 2 to 7, 9 to 15 and 17, and three strings at 101, 200 and 201. a(b) builds a
 * new object for each nested tag, hands it to input.a and sets its has-flag; the writer and f()
 * then visit the same fields in ascending number under those flags. f() stores the total in
 * cachedSize, which e() returns once computed. Getters return stored objects, null for fields
 * never parsed, and hasFooter() is the only has-flag exposed publicly.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Response extends c implements com.google.a.b.au {
    /**
     * Nested message fields stay null until parsed; each pairs with a has-flag below that decides
     * whether it is written and sized.
     */
    private ExtendedRecord banner = null;
    private Meta meta = null;
    private IntSettings footer = null;
    private LongCounters sidebar = null;
    private LabelMessage navigation = null;
    private StringLists tracker = null;
    private ReferenceMessage ads = null;
    private Page2 page = null;
    private DetailedRecord script = null;
    private IndexedRecords style = null;
    private Options options = null;
    private WrapperMessage image = null;
    private StringList video = null;
    private KeyValueList keyValues = null;
    /**
     * Strings default to "", so getTitle() returns "" rather than null for an absent field 101.
     */
    private String title = "";
    private String description = "";
    private String language = "";
    private boolean hasBanner;
    private boolean hasMeta;
    private boolean hasFooter;
    private boolean hasSidebar;
    private boolean hasNavigation;
    private boolean hasTracker;
    private boolean hasAds;
    private boolean hasPage;
    private boolean hasScript;
    private boolean hasStyle;
    private boolean hasOptions;
    private boolean hasImage;
    private boolean hasVideo;
    private boolean hasKeyValues;
    private boolean hasTitle;
    private boolean hasDescription;
    private boolean hasLanguage;
	private int cachedSize;

    public Response() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            // Every case here is wire type 2, so each tag is field << 3 | 2; for example 18 = 2 <<
            // 3 | 2 is field 2 and 26 is field 3.
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    // A new ExtendedRecord is parsed for each tag 18; a repeated tag replaces the
                    // earlier banner rather than merging into it.
                    ExtendedRecord banner = new ExtendedRecord();
                    input.a((c) banner);
                    if (banner == null) {
                        throw new NullPointerException();
                    }
                    this.hasBanner = true;
                    this.banner = banner;
                    break;
                case 26:
                    Meta meta = new Meta();
                    input.a((c) meta);
                    if (meta == null) {
                        throw new NullPointerException();
                    }
                    this.hasMeta = true;
                    this.meta = meta;
                    break;
                case 34:
                    IntSettings footer = new IntSettings();
                    input.a(footer);
                    if (footer == null) {
                        throw new NullPointerException();
                    }
                    this.hasFooter = true;
                    this.footer = footer;
                    break;
                case 42:
                    LongCounters sidebar = new LongCounters();
                    input.a(sidebar);
                    if (sidebar == null) {
                        throw new NullPointerException();
                    }
                    this.hasSidebar = true;
                    this.sidebar = sidebar;
                    break;
                case 50:
                    LabelMessage navigation = new LabelMessage();
                    input.a((c) navigation);
                    if (navigation == null) {
                        throw new NullPointerException();
                    }
                    this.hasNavigation = true;
                    this.navigation = navigation;
                    break;
                case 58:
                    StringLists tracker = new StringLists();
                    input.a(tracker);
                    if (tracker == null) {
                        throw new NullPointerException();
                    }
                    this.hasTracker = true;
                    this.tracker = tracker;
                    break;
                case 74:
                    ReferenceMessage ads = new ReferenceMessage();
                    input.a((c) ads);
                    if (ads == null) {
                        throw new NullPointerException();
                    }
                    this.hasAds = true;
                    this.ads = ads;
                    break;
                case 82:
                    Page2 page = new Page2();
                    input.a((c) page);
                    if (page == null) {
                        throw new NullPointerException();
                    }
                    this.hasPage = true;
                    this.page = page;
                    break;
                case 90:
                    DetailedRecord script = new DetailedRecord();
                    input.a((c) script);
                    if (script == null) {
                        throw new NullPointerException();
                    }
                    this.hasScript = true;
                    this.script = script;
                    break;
                case 98:
                    IndexedRecords style = new IndexedRecords();
                    input.a(style);
                    if (style == null) {
                        throw new NullPointerException();
                    }
                    this.hasStyle = true;
                    this.style = style;
                    break;
                case 106:
                    Options options = new Options();
                    input.a((c) options);
                    if (options == null) {
                        throw new NullPointerException();
                    }
                    this.hasOptions = true;
                    this.options = options;
                    break;
                case 114:
                    WrapperMessage image = new WrapperMessage();
                    input.a((c) image);
                    if (image == null) {
                        throw new NullPointerException();
                    }
                    this.hasImage = true;
                    this.image = image;
                    break;
                case 122:
                    StringList video = new StringList();
                    input.a((c) video);
                    if (video == null) {
                        throw new NullPointerException();
                    }
                    this.hasVideo = true;
                    this.video = video;
                    break;
                // 138 = 17 << 3 | 2, field 17; tags of 128 and above take two varint bytes on the
                // wire.
                case 138:
                    KeyValueList keyValues = new KeyValueList();
                    input.a((c) keyValues);
                    if (keyValues == null) {
                        throw new NullPointerException();
                    }
                    this.hasKeyValues = true;
                    this.keyValues = keyValues;
                    break;
                // 810 = 101 << 3 | 2, so the title arrives as field 101 and is written back under
                // the same number.
                case 810:
                    String title = input.f();
                    this.hasTitle = true;
                    this.title = title;
                    break;
                // 1602 and 1610 are fields 200 and 201 (200 << 3 | 2 and 201 << 3 | 2), both
                // strings.
                case 1602:
                    String description = input.f();
                    this.hasDescription = true;
                    this.description = description;
                    break;
                case 1610:
                    String language = input.f();
                    this.hasLanguage = true;
                    this.language = language;
                    break;
                // Tags with no case, such as 66 for field 8 or 130 for field 16, go to
                // input.b(tag); true moves on to the next tag, false stops parsing and returns
                // this.
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Returns null when field 2 was never parsed; with no public has-method for it, callers must
     * check for null.
     */
    public final ExtendedRecord getBanner() {
        return this.banner;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    /**
     * Set only by parsing tag 34; when false, getFooter() returns null.
     */
    public final boolean hasFooter() {
        return this.hasFooter;
    }

    public final IntSettings getFooter() {
        return this.footer;
    }

    /**
     * Null unless tag 42 (field 5) was parsed.
     */
    public final LongCounters getSidebar() {
        return this.sidebar;
    }

    public final String getTitle() {
        return this.title;
    }

    /** The video id: the title field, which the app's feed item handlers pass on as the id. */
    @Override
    public final String h() {
        return getTitle();
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field number, 2 through 201, each only if its has-flag
        // is set; nested messages go whole to output.a with their field number.
        if (this.hasBanner) {
            output.a(2, this.banner);
        }
        if (this.hasMeta) {
            output.a(3, this.meta);
        }
        if (this.hasFooter) {
            output.a(4, this.footer);
        }
        if (this.hasSidebar) {
            output.a(5, this.sidebar);
        }
        if (this.hasNavigation) {
            output.a(6, this.navigation);
        }
        if (this.hasTracker) {
            output.a(7, this.tracker);
        }
        
        if (this.hasAds) {
            output.a(9, this.ads);
        }
        if (this.hasPage) {
            output.a(10, this.page);
        }
        if (this.hasScript) {
            output.a(11, this.script);
        }
        if (this.hasStyle) {
            output.a(12, this.style);
        }
        if (this.hasOptions) {
            output.a(13, this.options);
        }
        if (this.hasImage) {
            output.a(14, this.image);
        }
        if (this.hasVideo) {
            output.a(15, this.video);
        }
        if (this.hasKeyValues) {
            output.a(17, this.keyValues);
        }
        // The three string fields come last because their numbers, 101, 200 and 201, are the
        // highest.
        if (this.hasTitle) {
            output.a(101, this.title);
        }
        if (this.hasDescription) {
            output.a(200, this.description);
        }
        if (this.hasLanguage) {
            output.a(201, this.language);
        }
    }

    @Override
    public final int e() {
        // cachedSize is -1 until f() first runs; afterwards e() returns the stored total without
        // visiting the seventeen fields again.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Each present field adds its tagged size under the writer's field number; with only title
        // and language set, the total is b(101, title) plus b(201, language).
        int size = 0;
        if (this.hasBanner) {
            size = 0 + CodedOutputStreamMicro.b(2, this.banner);
        }
        if (this.hasMeta) {
            size += CodedOutputStreamMicro.b(3, this.meta);
        }
        if (this.hasFooter) {
            size += CodedOutputStreamMicro.b(4, this.footer);
        }
        if (this.hasSidebar) {
            size += CodedOutputStreamMicro.b(5, this.sidebar);
        }
        if (this.hasNavigation) {
            size += CodedOutputStreamMicro.b(6, this.navigation);
        }
        if (this.hasTracker) {
            size += CodedOutputStreamMicro.b(7, this.tracker);
        }
        
        if (this.hasAds) {
            size += CodedOutputStreamMicro.b(9, this.ads);
        }
        if (this.hasPage) {
            size += CodedOutputStreamMicro.b(10, this.page);
        }
        if (this.hasScript) {
            size += CodedOutputStreamMicro.b(11, this.script);
        }
        if (this.hasStyle) {
            size += CodedOutputStreamMicro.b(12, this.style);
        }
        if (this.hasOptions) {
            size += CodedOutputStreamMicro.b(13, this.options);
        }
        if (this.hasImage) {
            size += CodedOutputStreamMicro.b(14, this.image);
        }
        if (this.hasVideo) {
            size += CodedOutputStreamMicro.b(15, this.video);
        }
        if (this.hasKeyValues) {
            size += CodedOutputStreamMicro.b(17, this.keyValues);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.b(101, this.title);
        }
        if (this.hasDescription) {
            size += CodedOutputStreamMicro.b(200, this.description);
        }
        if (this.hasLanguage) {
            size += CodedOutputStreamMicro.b(201, this.language);
        }
        // Storing the total lets e() skip this walk later; calling f() directly always recomputes.
        this.cachedSize = size;
        return size;
    }
}
