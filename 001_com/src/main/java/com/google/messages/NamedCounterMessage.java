/*
 * Holds a string label and two ints, count and limit, each with a presence flag, and converts them
 * to and from the protobuf wire format; WrapperMessage nests it. The getters return the stored
 * values, which stay "" and 0 when a field never arrived, so they cannot tell an absent field from
 * a zero. Only the private flags, which gate writing and sizing, can.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NamedCounterMessage extends com.google.protobuf.micro.c {

    private String label = "";
    private boolean hasLabel;
    private int count = 0;
    private boolean hasCount;
    private int limit = 0;
    private boolean hasLimit;

    private int cachedSize = -1;

    public final String getLabel() {
        return label;
    }

    public final int getCount() {
        return count;
    }

    public final int getLimit() {
        return limit;
    }

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Tag 10 is field 1 × 8 + 2 for the label, and 16 and 24 are fields 2 and 3 × 8 + 0,
            // varints for count and limit. A later occurrence of any of them overwrites the
            // earlier one.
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
                    String t = input.f();
                    hasLabel = true;
                    label = t;
                    break;
                }
                case 16: {
                    int t = input.h();
                    hasCount = true;
                    count = t;
                    break;
                }
                case 24: {
                    int t = input.h();
                    hasLimit = true;
                    limit = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        if (hasLabel) {
            output.a(1, label);
        }
        if (hasCount) {
            // A flagged zero is still written, so a parsed count of 0 round-trips as present.
            output.c(2, count);
        }
        if (hasLimit) {
            output.c(3, limit);
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    /**
     * Must cover the same flagged fields as a(output), under the same numbers and with the same
     * kind of writer.
     */
    @Override
    public final int f() {
        int size = 0;

        if (hasLabel) {
            size += CodedOutputStreamMicro.b(1, label);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.f(2, count);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.f(3, limit);
        }

        cachedSize = size;
        return size;
    }

}
