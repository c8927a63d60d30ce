/*
 * Holds an optional ConfigInfo header, a repeated list of Section3 items and a string title, built
 * either through the chaining setters or by parsing protobuf wire data. a(input) routes each
 * decoded value through those same setters, so parsed and hand-built messages share the null
 * checks and list setup. a(output) and f() visit header, items and title in that order.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MixedContentMessage extends com.google.protobuf.micro.c {

    private ConfigInfo header = null;
    private boolean hasHeader;
    private List<Section3> items = Collections.emptyList();
    private String title = "";
    private boolean hasTitle;

    private int cachedSize = -1;

    /**
     * Throws NullPointerException on null before touching any state, so hasHeader is never set for
     * a missing header; returns this for chaining.
     */
    public final MixedContentMessage setHeader(ConfigInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasHeader = true;
        header = value;
        return this;
    }

    public final MixedContentMessage addItem(Section3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The initial list is the shared immutable empty one, so the first add swaps in an
        // ArrayList; later adds append in call order.
        if (items.isEmpty()) {
            items = new ArrayList<Section3>();
        }
        items.add(value);
        return this;
    }

    public final MixedContentMessage setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            int tag = input.a();
            // 10, 18 and 26 are fields 1, 2 and 3 × 8 + 2, all length-delimited. A repeated 18
            // appends another item, while a repeated 10 or 26 replaces the earlier value.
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
                    ConfigInfo t = new ConfigInfo();
                    input.a(t);
                    setHeader(t);
                    break;
                }
                case 18: {
                    Section3 t = new Section3();
                    input.a(t);
                    addItem(t);
                    break;
                }
                case 26: {
                    String t = input.f();
                    setTitle(t);
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        if (hasHeader) {
            output.a(1, header);
        }
        for (Section3 element : items) {
            output.a(2, element);
        }
        if (hasTitle) {
            output.a(3, title);
        }
    }

    @Override
    public final int e() {
        // e() reuses a size stored by f(); call f() directly to recompute it after adding items or
        // setting fields.
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;

        if (hasHeader) {
            size += CodedOutputStreamMicro.b(1, header);
        }

        for (Section3 element : items) {
            size += CodedOutputStreamMicro.b(2, element);
        }

        if (hasTitle) {
            size += CodedOutputStreamMicro.b(3, title);
        }

        cachedSize = size;
        return size;
    }

}
