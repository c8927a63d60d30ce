/*
 * Holds a page of Envelope items plus header, title, footer and extra strings, next and previous
 * page tokens, and nested Dimensions and Empty messages, and converts them to and from the
 * protobuf micro wire format. mergeFrom matches each value from input.a() against one key per
 * field, setting a has-flag for singular fields and appending each Envelope to items. writeTo and
 * f() walk the same fields in the same order, each singular one guarded by its flag, so f() sizes
 * what writeTo emits. e() returns that size from cachedSize, running f() only while it is -1.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Page3 extends com.google.protobuf.micro.c {
    private boolean hasHeader;
    private boolean hasTitle;
    private boolean hasAction;
    private boolean hasPager;
    private boolean hasFooter;
    private boolean hasNextPage;
    private boolean hasPrevPage;
    private boolean hasExtra;
    private String header;
    private String title;
    private Dimensions action;
    private Empty pager;
    /**
     * Starts as Collections.emptyList(), which is immutable, and becomes an ArrayList when the
     * first Envelope is read.
     */
    private List<Envelope> items;
    private String footer;
    private String nextPageToken;
    private String prevPageToken;
    private String extra;
    private int cachedSize;

    public Page3() {
        header = "";
        title = "";
        action = null;
        pager = null;
        items = Collections.emptyList();
        footer = "";
        nextPageToken = "";
        prevPageToken = "";
        extra = "";
        cachedSize = -1;
    }

    /**
     * Returns the internal list itself, not a copy; while no item has been read it is the
     * immutable empty list, so callers cannot add to it.
     */
    public final List<Envelope> getItemsList() {
        return items;
    }

    /**
     * Returns the constructor default when field 100602 was never read, so the value alone cannot
     * tell an absent token from an empty one; only hasNextPage can.
     */
    public final String getNextPageToken() {
        return nextPageToken;
    }

    public final String getPrevPageToken() {
        return prevPageToken;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 1602 is (200 << 3) | 2 and 1610 below is (201 << 3) | 2: fields 200 and 201 as
                // length-delimited strings.
                case 1602: {
                    String value = input.f();
                    hasHeader = true;
                    header = value;
                    break;
                }
                case 1610: {
                    String value = input.f();
                    hasTitle = true;
                    title = value;
                    break;
                }
                // 8034 is (1004 << 3) | 2; 8050 and 8058 below encode fields 1006 and 1007 in the
                // same way.
                case 8034: {
                    Dimensions value = new Dimensions();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasAction = true;
                    action = value;
                    break;
                }
                case 8050: {
                    Empty value = new Empty();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasPager = true;
                    pager = value;
                    break;
                }
                // Field 1007 repeats: each occurrence is parsed into a fresh Envelope and
                // appended, so items keeps input order and duplicates.
                case 8058: {
                    Envelope value = new Envelope();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Swap out the immutable empty list before the first add, which would
                    // otherwise throw UnsupportedOperationException.
                    if (items.isEmpty()) {
                        items = new ArrayList<Envelope>();
                    }
                    items.add(value);
                    break;
                }
                // 80018 is (10002 << 3) | 2, and 804818 and 804826 below encode fields 100602 and
                // 100603 the same way.
                case 80018: {
                    String value = input.f();
                    hasFooter = true;
                    footer = value;
                    break;
                }
                case 804818: {
                    String value = input.f();
                    hasNextPage = true;
                    nextPageToken = value;
                    break;
                }
                case 804826: {
                    String value = input.f();
                    hasPrevPage = true;
                    prevPageToken = value;
                    break;
                }
                // 8000810 is (1000101 << 3) | 2; being at least 2097152, this key takes four
                // varint bytes.
                case 8000810: {
                    String value = input.f();
                    hasExtra = true;
                    extra = value;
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
        if (hasHeader) {
            output.writeString(200, header);
        }
        if (hasTitle) {
            output.writeString(201, title);
        }
        if (hasAction) {
            output.a(1004, action);
        }
        if (hasPager) {
            output.a(1006, pager);
        }
        // One field-1007 entry per Envelope, in list order; an empty list writes nothing and needs
        // no flag.
        for (Envelope value : getItemsList()) {
            output.a(1007, value);
        }
        if (hasFooter) {
            output.writeString(10002, footer);
        }
        if (hasNextPage) {
            output.writeString(100602, getNextPageToken());
        }
        if (hasPrevPage) {
            output.writeString(100603, getPrevPageToken());
        }
        if (hasExtra) {
            output.writeString(1000101, extra);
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
        if (hasHeader) {
            size += CodedOutputStreamMicro.computeStringSize(200, header);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(201, title);
        }
        if (hasAction) {
            size += CodedOutputStreamMicro.b(1004, action);
        }
        if (hasPager) {
            size += CodedOutputStreamMicro.b(1006, pager);
        }
        // Each Envelope is sized with its own field-1007 key, mirroring the loop in writeTo.
        for (Envelope item : getItemsList()) {
            size += CodedOutputStreamMicro.b(1007, item);
        }
        if (hasFooter) {
            size += CodedOutputStreamMicro.computeStringSize(10002, footer);
        }
        if (hasNextPage) {
            size += CodedOutputStreamMicro.computeStringSize(100602, getNextPageToken());
        }
        if (hasPrevPage) {
            size += CodedOutputStreamMicro.computeStringSize(100603, getPrevPageToken());
        }
        if (hasExtra) {
            size += CodedOutputStreamMicro.computeStringSize(1000101, extra);
        }
        cachedSize = size;
        return size;
    }
}
