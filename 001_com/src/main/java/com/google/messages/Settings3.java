/*
 * Holds seventeen optional fields numbered 1 to 17: a string, booleans, an int and nested messages
 * such as Link, FlagMessage5, ExtraEnvelope, Location2 and RootMessage, each paired with a
 * has-flag. a(input) assigns each parsed field and its flag directly. a(CodedOutputStreamMicro)
 * emits the present fields in ascending number. f() sums the same fields under the same flags and
 * caches the total, which e() returns.
 */
package com.google.messages;

import com.google.feed.Link;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Settings3 extends com.google.protobuf.micro.c {
    private boolean hasBadge;
    private boolean hasColor;
    private boolean hasCount;
    private boolean hasDetail;
    private boolean hasEnabled;
    private boolean hasExtra;
    private boolean hasFooter;
    private boolean hasHeader;
    private boolean hasIcon;
    private boolean hasImage;

    private boolean enabled;

    private String name;

    private int cachedSize;

    /**
     * Field 13. ExtraEnvelope in turn holds one optional ClientConfig under field number 46407682.
     */
    private ExtraEnvelope extra;
    private boolean hasLink;
    private Link link;
    private boolean hasName;
    private boolean hasNote;
    private boolean hasProfile;
    private RootMessage profile;
    private boolean hasSubtitle;
    private boolean hasTitle;
    private boolean hasVisible;
    private ItemList5 color;
    private ItemList3 badge;
    private ItemList3 footer;
    private ItemList3 header;
    private FlagMessage5 icon;
    private Location2 detail;
    private RootMessage image;
    private ItemList3 note;
    private ItemList3 subtitle;
    private ItemList3 title;

    /**
     * name starts empty, the booleans false, count 0 and the messages null. A cachedSize of -1
     * makes the first e() call run f().
     */
    public Settings3() {
        name = "";
        profile = null;
        header = null;
        color = null;
        footer = null;
        title = null;
        subtitle = null;
        badge = null;
        note = null;
        link = null;
        icon = null;
        enabled = false;
        extra = null;
        visible = false;
        detail = null;
        count = 0;
        image = null;
        cachedSize = -1;
    }

    private boolean visible;

    private int count;

    /**
     * Case values follow (field << 3) | wire type: 10 = 1 << 3 | 2 for name, 96 = 12 << 3 | 0 for
     * enabled, and 138 = 17 << 3 | 2 for image. Each field is overwritten by any later occurrence
     * of it.
     */
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                case 10: {
                    // The string is stored as returned, and any later occurrence of field 1
                    // replaces it.
                    String value = input.f();
                    this.hasName = true;
                    this.name = value;
                    continue;
                }
                case 18: {
                    // 18 = 2 << 3 | 2. profile and image (field 17) are both RootMessage but are
                    // kept in separate fields with separate flags.
                    RootMessage rootMessage = new RootMessage();
                    input.a(rootMessage);
                    if (rootMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasProfile = true;
                    this.profile = rootMessage;
                    continue;
                }
                case 26: {
                    ItemList3 header = new ItemList3();
                    input.a(header);
                    if (header == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = header;
                    continue;
                }
                case 34: {
                    ItemList5 color = new ItemList5();
                    input.a(color);
                    if (color == null) {
                        throw new NullPointerException();
                    }
                    this.hasColor = true;
                    this.color = color;
                    continue;
                }
                case 42: {
                    ItemList3 footer = new ItemList3();
                    input.a(footer);
                    if (footer == null) {
                        throw new NullPointerException();
                    }
                    this.hasFooter = true;
                    this.footer = footer;
                    continue;
                }
                case 50: {
                    ItemList3 title = new ItemList3();
                    input.a(title);
                    if (title == null) {
                        throw new NullPointerException();
                    }
                    this.hasTitle = true;
                    this.title = title;
                    continue;
                }
                case 58: {
                    ItemList3 subtitle = new ItemList3();
                    input.a(subtitle);
                    if (subtitle == null) {
                        throw new NullPointerException();
                    }
                    this.hasSubtitle = true;
                    this.subtitle = subtitle;
                    continue;
                }
                case 66: {
                    ItemList3 badge = new ItemList3();
                    input.a(badge);
                    if (badge == null) {
                        throw new NullPointerException();
                    }
                    this.hasBadge = true;
                    this.badge = badge;
                    continue;
                }
                case 74: {
                    ItemList3 note = new ItemList3();
                    input.a(note);
                    if (note == null) {
                        throw new NullPointerException();
                    }
                    this.hasNote = true;
                    this.note = note;
                    continue;
                }
                // 82 = 10 << 3 | 2. Link comes from com.google.feed rather than this package, but
                // it is parsed, written and sized like the other nested messages.
                case 82: {
                    Link link = new Link();
                    input.a(link);
                    if (link == null) {
                        throw new NullPointerException();
                    }
                    this.hasLink = true;
                    this.link = link;
                    continue;
                }
                case 90: {
                    FlagMessage5 icon = new FlagMessage5();
                    input.a(icon);
                    if (icon == null) {
                        throw new NullPointerException();
                    }
                    this.hasIcon = true;
                    this.icon = icon;
                    continue;
                }
                // 96 = 12 << 3 | 0, a varint-encoded boolean.
                case 96: {
                    boolean value = input.e();
                    this.hasEnabled = true;
                    this.enabled = value;
                    continue;
                }
                case 106: {
                    ExtraEnvelope extraEnvelope = new ExtraEnvelope();
                    input.a(extraEnvelope);
                    if (extraEnvelope == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtra = true;
                    this.extra = extraEnvelope;
                    continue;
                }
                // 112 = 14 << 3 | 0. visible is a second boolean, separate from enabled.
                case 112: {
                    boolean value = input.e();
                    this.hasVisible = true;
                    this.visible = value;
                    continue;
                }
                case 122: {
                    Location2 detail = new Location2();
                    input.a(detail);
                    if (detail == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetail = true;
                    this.detail = detail;
                    continue;
                }
                // 128 = 16 << 3 | 0. From field 16 on, the tag value no longer fits in a single
                // varint byte, which holds at most 127.
                case 128: {
                    int value = input.d();
                    this.hasCount = true;
                    this.count = value;
                    continue;
                }
                case 138: {
                    RootMessage image = new RootMessage();
                    input.a(image);
                    if (image == null) {
                        throw new NullPointerException();
                    }
                    this.hasImage = true;
                    this.image = image;
                    continue;
                }
                // Values with no case, including any other field number, are handed to input.b(i).
                // Reading stops when it returns false or when a 0 value arrives.
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Emits the present fields strictly in field-number order, 1 to 17. f() has to cover the same
     * set so that the cached size matches.
     */
    @Override
    public final void a(com.google.protobuf.micro.CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.a(1, this.name);
        }
        if (this.hasProfile) {
            codedOutputStreamMicro.a(2, this.profile);
        }
        if (this.hasHeader) {
            codedOutputStreamMicro.a(3, this.header);
        }
        if (this.hasColor) {
            codedOutputStreamMicro.a(4, this.color);
        }
        if (this.hasFooter) {
            codedOutputStreamMicro.a(5, this.footer);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.a(6, this.title);
        }
        if (this.hasSubtitle) {
            codedOutputStreamMicro.a(7, this.subtitle);
        }
        if (this.hasBadge) {
            codedOutputStreamMicro.a(8, this.badge);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.a(9, this.note);
        }
        if (this.hasLink) {
            codedOutputStreamMicro.a(10, this.link);
        }
        if (this.hasIcon) {
            codedOutputStreamMicro.a(11, this.icon);
        }
        if (this.hasEnabled) {
            codedOutputStreamMicro.a(12, this.enabled);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.a(13, this.extra);
        }
        if (this.hasVisible) {
            codedOutputStreamMicro.a(14, this.visible);
        }
        if (this.hasDetail) {
            codedOutputStreamMicro.a(15, this.detail);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.a(16, this.count);
        }
        if (this.hasImage) {
            codedOutputStreamMicro.a(17, this.image);
        }
    }

    /**
     * Reuses cachedSize once it is set and calls f() only while it is negative. Setting fields
     * afterwards does not clear it.
     */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * Starts from 0 and adds one term per present field. count, the only int, uses
     * CodedOutputStreamMicro.d, while strings, booleans and messages use b.
     */
    @Override
    public final int f() {
        int i = 0;
        if (this.hasName) {
            i = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        if (this.hasProfile) {
            i += CodedOutputStreamMicro.b(2, this.profile);
        }
        if (this.hasHeader) {
            i += CodedOutputStreamMicro.b(3, this.header);
        }
        if (this.hasColor) {
            i += CodedOutputStreamMicro.b(4, this.color);
        }
        if (this.hasFooter) {
            i += CodedOutputStreamMicro.b(5, this.footer);
        }
        if (this.hasTitle) {
            i += CodedOutputStreamMicro.b(6, this.title);
        }
        if (this.hasSubtitle) {
            i += CodedOutputStreamMicro.b(7, this.subtitle);
        }
        if (this.hasBadge) {
            i += CodedOutputStreamMicro.b(8, this.badge);
        }
        if (this.hasNote) {
            i += CodedOutputStreamMicro.b(9, this.note);
        }
        if (this.hasLink) {
            i += CodedOutputStreamMicro.b(10, this.link);
        }
        if (this.hasIcon) {
            i += CodedOutputStreamMicro.b(11, this.icon);
        }
        if (this.hasEnabled) {
            i += CodedOutputStreamMicro.b(12, this.enabled);
        }
        if (this.hasExtra) {
            i += CodedOutputStreamMicro.b(13, this.extra);
        }
        if (this.hasVisible) {
            i += CodedOutputStreamMicro.b(14, this.visible);
        }
        if (this.hasDetail) {
            i += CodedOutputStreamMicro.b(15, this.detail);
        }
        if (this.hasCount) {
            i += CodedOutputStreamMicro.d(16, this.count);
        }
        if (this.hasImage) {
            i += CodedOutputStreamMicro.b(17, this.image);
        }
        // Stored before returning so that e() can reuse it. A message with no fields set stores 0,
        // which e() then accepts without calling f() again.
        this.cachedSize = i;
        return i;
    }
}
