/*
 * Models a message of twelve optional fields, ten of them nested messages of several types and two
 * of them strings, each paired with a has-flag. Parsing in a(input) creates a new sub-message for
 * each occurrence, sets the matching flag and replaces any earlier value for that field. a(output)
 * and f() test the same flags in the same ascending field order, so the computed size matches what
 * gets written. e() returns that size from cachedSize once it has been computed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

/**
 * Every has-flag starts false, so a freshly built instance writes nothing and reports size 0.
 */
public final class Envelope6 extends com.google.protobuf.micro.c {
    private boolean hasHeader;
    private ItemList3 header = null;
    private boolean hasPayload;
    private ItemList5 payload = null;
    private boolean hasLocation;
    private RootMessage location = null;
    private boolean hasTarget;
    private RootMessage target = null;
    private boolean hasExtras;
    private Extras extras = null;
    private boolean hasOptions;
    private SyncRequest options = null;
    private boolean hasLabel;
    /**
     * label and title start as empty strings, but only their has-flags decide whether they are
     * written.
     */
    private String label = "";
    private boolean hasIcon;
    private HolderMessage icon = null;
    private boolean hasMeta;
    private ItemList3 meta = null;
    private boolean hasDetails;
    private ItemList3 details = null;
    private boolean hasTitle;
    private String title = "";
    private boolean hasFooter;
    private ItemList3 footer = null;
    /**
     * -1 means no size has been computed yet; f() overwrites it on every call.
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
                // Each tag is the field number shifted left by three plus wire type 2
                // (length-delimited): 10 is field 1, 18 is field 2, and so on up to 74 for field
                // 9.
                case 10:
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasHeader = true;
                        // A repeated occurrence of field 1 replaces the earlier header rather than
                        // merging into it.
                        header = value;
                        break;
                    }
                case 18:
                    ItemList5 value2 = new ItemList5();
                    input.a(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasPayload = true;
                        payload = value2;
                        break;
                    }
                case 26:
                    RootMessage value3 = new RootMessage();
                    input.a(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasLocation = true;
                        location = value3;
                        break;
                    }
                case 34:
                    RootMessage value4 = new RootMessage();
                    input.a(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasTarget = true;
                        target = value4;
                        break;
                    }
                case 42:
                    Extras value5 = new Extras();
                    input.a(value5);
                    if (value5 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasExtras = true;
                        extras = value5;
                        break;
                    }
                case 50:
                    SyncRequest value6 = new SyncRequest();
                    input.a(value6);
                    if (value6 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasOptions = true;
                        options = value6;
                        break;
                    }
                case 58:
                    // Tag 58 is field 7, and f() reads its length-delimited bytes as a String.
                    String value7 = input.f();
                    this.hasLabel = true;
                    label = value7;
                    break;
                case 66:
                    HolderMessage value8 = new HolderMessage();
                    input.a(value8);
                    if (value8 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasIcon = true;
                        icon = value8;
                        break;
                    }
                case 74:
                    ItemList3 value9 = new ItemList3();
                    input.a(value9);
                    if (value9 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasMeta = true;
                        meta = value9;
                        break;
                    }
                // Tag 98 is field 12 (12 << 3 | 2 = 98). Tags 82 and 90, which would be fields 10
                // and 11, are not listed and go through the default branch.
                case 98:
                    ItemList3 value10 = new ItemList3();
                    input.a(value10);
                    if (value10 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasDetails = true;
                        details = value10;
                        break;
                    }
                // Tag 106 is field 13 (13 << 3 | 2), read as a string like label.
                case 106:
                    String value11 = input.f();
                    this.hasTitle = true;
                    title = value11;
                    break;
                // Tag 114 is field 14, the highest field number this class reads.
                case 114:
                    ItemList3 value12 = new ItemList3();
                    input.a(value12);
                    if (value12 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasFooter = true;
                        footer = value12;
                        break;
                    }
                // Unlisted tags go to b(); when it returns false the loop exits with whatever has
                // been read so far.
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
        // Fields are emitted in ascending field number. f() must list the same fields under the
        // same flags, or e() will report a length that differs from what is written.
        if (hasHeader) {
            output.a(1, header);
        }
        if (hasPayload) {
            output.a(2, payload);
        }
        if (hasLocation) {
            output.a(3, location);
        }
        if (hasTarget) {
            output.a(4, target);
        }
        if (hasExtras) {
            output.a(5, extras);
        }
        if (hasOptions) {
            output.a(6, options);
        }
        if (hasLabel) {
            output.a(7, label);
        }
        if (hasIcon) {
            output.a(8, icon);
        }
        if (hasMeta) {
            output.a(9, meta);
        }
        if (hasDetails) {
            // Field numbers jump from 9 to 12 here, matching tags 98, 106 and 114 in the parser.
            output.a(12, details);
        }
        if (hasTitle) {
            output.a(13, title);
        }
        if (hasFooter) {
            output.a(14, footer);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // The cached value is reused even if fields change after it was computed; calling f()
        // refreshes it.
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (hasHeader) {
            // Each set field adds the library's encoded size for that field number and value.
            // Unset fields add nothing, so an instance with no flags set reports 0.
            size = CodedOutputStreamMicro.b(1, header) + 0;
        }
        if (hasPayload) {
            size += CodedOutputStreamMicro.b(2, payload);
        }
        if (hasLocation) {
            size += CodedOutputStreamMicro.b(3, location);
        }
        if (hasTarget) {
            size += CodedOutputStreamMicro.b(4, target);
        }
        if (hasExtras) {
            size += CodedOutputStreamMicro.b(5, extras);
        }
        if (hasOptions) {
            size += CodedOutputStreamMicro.b(6, options);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(7, label);
        }
        if (hasIcon) {
            size += CodedOutputStreamMicro.b(8, icon);
        }
        if (hasMeta) {
            size += CodedOutputStreamMicro.b(9, meta);
        }
        if (hasDetails) {
            size += CodedOutputStreamMicro.b(12, details);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.b(13, title);
        }
        if (hasFooter) {
            size += CodedOutputStreamMicro.b(14, footer);
        }
        cachedSize = size;
        return size;
    }
}
