/*
 * Groups six optional nested messages, each with a has-flag: four ItemList3 values (fields 1, 2, 4
 * and 5) and two RootMessage values (fields 3 and 6). a(input) maps tags 10 through 50 onto those
 * fields and creates a fresh sub-message for each occurrence. a(output) and f() check the same
 * flags in ascending field order, so the size cached in cachedSize matches the bytes written. e()
 * computes the size only when cachedSize is negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Record7 extends com.google.protobuf.micro.c {
    private boolean hasKey;
    private ItemList3 key = null;
    private boolean hasValue;
    private ItemList3 value = null;
    private boolean hasOrigin;
    private RootMessage origin = null;
    private boolean hasLabel;
    private ItemList3 label = null;
    private boolean hasNote;
    private ItemList3 note = null;
    private boolean hasAnchor;
    private RootMessage anchor = null;
    /**
     * -1 means no size has been computed yet.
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
                // Each tag is field << 3 | 2, so 10, 18, 26, 34, 42 and 50 stand for fields 1 to
                // 6, all read as nested messages.
                case 10:
                    ItemList3 value = new ItemList3();
                    input.a(value);
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasKey = true;
                        key = value;
                        break;
                    }
                case 18:
                    ItemList3 value2 = new ItemList3();
                    input.a(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasValue = true;
                        // The local value from case 10 is in scope across the whole switch, so
                        // this. is needed here to reach the field.
                        this.value = value2;
                        break;
                    }
                case 26:
                    RootMessage value3 = new RootMessage();
                    input.a(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasOrigin = true;
                        origin = value3;
                        break;
                    }
                case 34:
                    ItemList3 value4 = new ItemList3();
                    input.a(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasLabel = true;
                        label = value4;
                        break;
                    }
                case 42:
                    ItemList3 value5 = new ItemList3();
                    input.a(value5);
                    if (value5 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasNote = true;
                        note = value5;
                        break;
                    }
                // Tag 50 (field 6) is the second RootMessage; a repeated occurrence replaces
                // anchor.
                case 50:
                    RootMessage value6 = new RootMessage();
                    input.a(value6);
                    if (value6 == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasAnchor = true;
                        anchor = value6;
                        break;
                    }
                // Unlisted tags go to b(); a false result ends the loop with what has been read.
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
        // Write order and flags must stay in step with f(), or e() will report a length that
        // differs from the output.
        if (hasKey) {
            output.a(1, key);
        }
        if (hasValue) {
            output.a(2, value);
        }
        if (hasOrigin) {
            output.a(3, origin);
        }
        if (hasLabel) {
            output.a(4, label);
        }
        if (hasNote) {
            output.a(5, note);
        }
        if (hasAnchor) {
            output.a(6, anchor);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }
        return cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        if (hasKey) {
            // Example: with only key and anchor set, the size is b(1, key) + b(6, anchor).
            size = CodedOutputStreamMicro.b(1, key) + 0;
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.b(2, value);
        }
        if (hasOrigin) {
            size += CodedOutputStreamMicro.b(3, origin);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(4, label);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.b(5, note);
        }
        if (hasAnchor) {
            size += CodedOutputStreamMicro.b(6, anchor);
        }
        cachedSize = size;
        return size;
    }
}
