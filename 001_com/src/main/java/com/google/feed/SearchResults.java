/*
 * Holds one page of search results as a protobuf micro message: title and description strings, a
 * Dimensions stored as author, an Empty stored as cursor, a repeated list of FeedResponse items
 * under field 1007, and error, next-page, previous-page and debug strings. mergeFrom fills these
 * from a stream, appending one FeedResponse per field-1007 entry. writeTo and getSerializedSize
 * walk the present fields in ascending field order, and getSerializedSize caches the sum for
 * getCachedSize. Callers read the items and the two page tokens through getters.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SearchResults extends com.google.protobuf.micro.c {

    /**
     * Presence flags are set only in mergeFrom; the items list has none and is written whenever it
     * has entries.
     */
    private boolean hasTitle;
    private boolean hasDescription;
    private boolean hasAuthor;
    private boolean hasCursor;
    private boolean hasError;
    private boolean hasNextPageToken;
    private boolean hasPrevPageToken;
    private boolean hasDebug;
    private String title = "";
    private String description = "";
    private Dimensions author = null;
    private Empty cursor = null;
    /**
     * Holds the shared immutable empty list until the first field-1007 entry, then an ArrayList
     * that keeps input order.
     */
    private List items = Collections.emptyList();
    private String error = "";
    private String nextPageToken = "";
    private String prevPageToken = "";
    private String debug = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tags are the field number times 8 plus wire type 2, so large field numbers give
            // large tags: 8058 is 1007*8+2 and 8000810 is 1000101*8+2.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 1602:
                    String title = input.f();
                    this.hasTitle = true;
                    this.title = title;
                    continue;
                case 1610:
                    String description = input.f();
                    this.hasDescription = true;
                    this.description = description;
                    continue;
                case 8034:
                    // The field-1004 entry is read as a Dimensions and kept as author; a later one
                    // replaces it.
                    Dimensions dimensions = new Dimensions();
                    input.readMessage(dimensions);
                    if (dimensions == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasAuthor = true;
                        this.author = dimensions;
                        continue;
                    }
                case 8050:
                    // Field 1006 is read as an Empty and kept as cursor.
                    Empty empty = new Empty();
                    input.readMessage(empty);
                    if (empty == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasCursor = true;
                        this.cursor = empty;
                        continue;
                    }
                case 8058:
                    FeedResponse feedResponse = new FeedResponse();
                    input.readMessage(feedResponse);
                    if (feedResponse != null) {
                        // This is true only before the first add, so a single ArrayList receives
                        // every later item.
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(feedResponse);
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 80018:
                    String error = input.f();
                    this.hasError = true;
                    this.error = error;
                    continue;
                // 804818 and 804826 are fields 100602 and 100603, the next and previous page
                // tokens.
                case 804818:
                    String nextPageToken = input.f();
                    this.hasNextPageToken = true;
                    this.nextPageToken = nextPageToken;
                    continue;
                case 804826:
                    String prevPageToken = input.f();
                    this.hasPrevPageToken = true;
                    this.prevPageToken = prevPageToken;
                    continue;
                case 8000810:
                    String debug = input.f();
                    this.hasDebug = true;
                    this.debug = debug;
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
     * Returns the field itself, not a copy; before any item it is the shared empty list.
     */
    public final List getItemsList() {
        return this.items;
    }

    /**
     * Returns "" unless a field-100602 entry was read.
     */
    public final String getNextPageToken() {
        return this.nextPageToken;
    }

    /**
     * Returns "" unless a field-100603 entry was read.
     */
    public final String getPrevPageToken() {
        return this.prevPageToken;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasTitle) {
            codedOutputStreamMicro.a(200, this.title);
        }
        if (this.hasDescription) {
            codedOutputStreamMicro.a(201, this.description);
        }
        if (this.hasAuthor) {
            codedOutputStreamMicro.a(1004, this.author);
        }
        if (this.hasCursor) {
            codedOutputStreamMicro.a(1006, this.cursor);
        }
        // Items are written through getItemsList between the cursor and the error field, one
        // field-1007 entry per element in list order.
        for (FeedResponse feedResponse : (List<FeedResponse>) getItemsList()) {
            codedOutputStreamMicro.a(1007, feedResponse);
        }
        if (this.hasError) {
            codedOutputStreamMicro.a(10002, this.error);
        }
        if (this.hasNextPageToken) {
            codedOutputStreamMicro.a(100602, getNextPageToken());
        }
        if (this.hasPrevPageToken) {
            codedOutputStreamMicro.a(100603, getPrevPageToken());
        }
        if (this.hasDebug) {
            codedOutputStreamMicro.a(1000101, this.debug);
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
        int total = 0 + (this.hasTitle ? CodedOutputStreamMicro.b(200, this.title) : 0);
        if (this.hasDescription) {
            total += CodedOutputStreamMicro.b(201, this.description);
        }
        if (this.hasAuthor) {
            total += CodedOutputStreamMicro.b(1004, this.author);
        }
        if (this.hasCursor) {
            total += CodedOutputStreamMicro.b(1006, this.cursor);
        }
        // size trails total by one step, so when the loop breaks size holds everything up to the
        // last item; with 30 from the singular fields and items for which b gives 12 and 8, size
        // is 50.
        Iterator it = getItemsList().iterator();
        while (true) {
            size = total;
            if (!it.hasNext()) {
                break;
            }
            total = CodedOutputStreamMicro.b(1007, (FeedResponse) it.next()) + size;
        }
        // The remaining string fields are added onto size, not total, because size carries the
        // running sum after the loop.
        if (this.hasError) {
            size += CodedOutputStreamMicro.b(10002, this.error);
        }
        if (this.hasNextPageToken) {
            size += CodedOutputStreamMicro.b(100602, getNextPageToken());
        }
        if (this.hasPrevPageToken) {
            size += CodedOutputStreamMicro.b(100603, getPrevPageToken());
        }
        if (this.hasDebug) {
            size += CodedOutputStreamMicro.b(1000101, this.debug);
        }
        // -1 is never stored here, so getCachedSize recomputes only before the first call.
        this.cachedSize = size;
        return size;
    }
}
