/*
 * Holds a repeated list of PairMessage2 entries, a string label and a boolean enabled, and
 * converts them to and from the protobuf wire format. The parser fills each field together with
 * its presence flag. The writer and f() emit the list, then label, then enabled, and include each
 * scalar only when its flag is set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsWithLabel extends com.google.protobuf.micro.c {

    private List<PairMessage2> items = Collections.emptyList();
    private String label = "";
    /**
     * Set when label is read; this flag, not the list, gates field 2 in a(output) and f().
     */
    private boolean hasItems;
    private boolean enabled = false;
    /**
     * Set when enabled is read; it gates field 3, so a parsed false is still written back.
     */
    private boolean hasLabel;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Tag 10 is field 1 × 8 + 2 for list entries, 18 is field 2 length-delimited for the
            // label, and 24 is field 3 × 8 + 0, a varint for the boolean.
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
                    PairMessage2 t = new PairMessage2();
                    input.a(t);
                    if (t == null) {
                        throw new NullPointerException();
                    }
                    // Replace the shared immutable empty list before the first add.
                    if (items.isEmpty()) {
                        items = new ArrayList<PairMessage2>();
                    }
                    items.add(t);
                    break;
                }
                case 18: {
                    String t = input.f();
                    hasItems = true;
                    label = t;
                    break;
                }
                case 24: {
                    boolean t = input.e();
                    hasLabel = true;
                    enabled = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        for (PairMessage2 element : items) {
            output.a(1, element);
        }
        if (hasItems) {
            output.a(2, label);
        }
        if (hasLabel) {
            output.a(3, enabled);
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

        for (PairMessage2 element : items) {
            size += CodedOutputStreamMicro.b(1, element);
        }
        if (hasItems) {
            size += CodedOutputStreamMicro.b(2, label);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(3, enabled);
        }
        cachedSize = size;
        return size;
    }


}
