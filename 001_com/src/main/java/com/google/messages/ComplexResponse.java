/*
 * Holds a response made of an optional TitledEntry head, a repeated list of Document4 items, an
 * optional WrapperMessage trailer, a string message and an int code, and moves it to and from the
 * protobuf wire format. a(input) loops over tags and fills each field along with its presence
 * flag. a(output) writes only the flagged fields, and f() sums their encoded sizes in the same
 * order. e() computes the size through f() on first use and reuses it after that.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComplexResponse extends com.google.protobuf.micro.c {

    private TitledEntry head = null;
    private boolean hasHead;
    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList before the first
     * add, so getItems returns that empty list until an item is parsed and callers must not add to
     * it.
     */
    private List<Document4> items = Collections.emptyList();
    private WrapperMessage trailer = null;
    private boolean trailerSet;
    private String message = "";
    private boolean hasMessage;
    private int code = 0;
    private boolean hasCode;

    private int cachedSize = -1;

    public final List<Document4> getItems() {
        return items;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final boolean hasTrailer() {
        return trailerSet;
    }

    public final WrapperMessage getTrailer() {
        return trailer;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Tags pack the field number and wire type as field × 8 + type: 10, 18 and 26 are
            // fields 1 to 3 as length-delimited messages, 34 is field 4 as a string, and 40 is
            // field 5 as a varint. A field sent with another wire type, such as field 5 as 42,
            // goes to default.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown field: skip it, or stop if it cannot be skipped.
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
                }
                case 10: {
                    TitledEntry t = new TitledEntry();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    hasHead = true;
                    head = t;
                    break;
                }
                case 18: {
                    Document4 t = new Document4();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    // An empty list here can only be the initial immutable one, so it is replaced;
                    // each repeated tag 18 appends, keeping wire order.
                    if (items.isEmpty()) {
                        items = new ArrayList<Document4>();
                    }
                    items.add(t);
                    break;
                }
                case 26: {
                    WrapperMessage t = new WrapperMessage();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    trailerSet = true;
                    trailer = t;
                    break;
                }
                case 34: {
                    String t = input.f();
                    hasMessage = true;
                    message = t;
                    break;
                }
                case 40: {
                    int t = input.h();
                    hasCode = true;
                    code = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        if (hasHead) {
            output.a(1, head);
        }
        for (Document4 element : items) {
            output.a(2, element);
        }
        if (trailerSet) {
            output.a(3, trailer);
        }
        if (hasMessage) {
            output.a(4, message);
        }
        if (hasCode) {
            output.c(5, code);
        }
    }

    @Override
    public final int e() {
        // Only the initial -1 triggers f(); a computed size of 0 is not negative, so it is kept.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    /**
     * Each branch must mirror the matching branch in a(output), in field number and condition, or
     * the size will not match the bytes written.
     */
    @Override
    public final int f() {
        int size = 0;

        if (hasHead) {
            size += CodedOutputStreamMicro.b(1, head);
        }

        for (Document4 element : items) {
            size += CodedOutputStreamMicro.b(2, element);
        }

        if (trailerSet) {
            size += CodedOutputStreamMicro.b(3, trailer);
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.b(4, message);
        }
        if (hasCode) {
            size += CodedOutputStreamMicro.f(5, code);
        }
        cachedSize = size;
        return size;
    }


}
