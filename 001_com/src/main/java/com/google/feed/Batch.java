/*
 * Parses and writes a message with an optional Header under field 3, an optional Interval under
 * field 5 and a repeated list of Record under field 6. Reading loops over tags until it meets a
 * zero tag or an unknown tag that input.b rejects, and it parses each sub-message into a new
 * object. Writing and sizing walk the same fields in the same 3, 5, 6 order. f() computes the size
 * and stores it in cachedSize, and e() reuses it once it is non-negative.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends com.google.protobuf.micro.c {
    private boolean hasHeader;
    private Header header = null;
    private boolean hasFooter;
    private Interval footer = null;
    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
     * parsed Record, so the empty list is never mutated.
     */
    private List items = Collections.emptyList();

    /**
     * -1 marks the size as not yet computed; a computed size is always zero or more.
     */
    private int cachedSize = -1;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // 26 is field 3 with wire type 2 (3 << 3 | 2), the length-delimited form used for
                // nested messages; 42 and 50 follow the same rule for fields 5 and 6.
                case 26:
                    Header value = new Header();
                    input.a(value);
                    if (value != null) {
                        this.hasHeader = true;
                        this.header = value;
                        continue;
                    }
                    throw new NullPointerException();
                case 42:
                    Interval value2 = new Interval();
                    input.a(value2);
                    if (value2 != null) {
                        this.hasFooter = true;
                        this.footer = value2;
                        continue;
                    }
                    throw new NullPointerException();
                case 50:
                    Record value3 = new Record();
                    input.a(value3);
                    if (value3 != null) {
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(value3);
                        continue;
                    }
                    throw new NullPointerException();
                default:
                    // Any other tag goes to input.b; a false result ends parsing and returns this,
                    // and a true one keeps the loop reading.
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Returns the live list itself, or the immutable empty list when no Record was parsed.
     */
    public final List getItemsList() {
        return this.items;
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasHeader) {
            output.a(3, this.header);
        }
        if (this.hasFooter) {
            output.a(5, this.footer);
        }
        for (Record num : (List<Record>) getItemsList()) {
            output.a(6, num);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasHeader) {
            i = 0 + CodedOutputStreamMicro.b(3, this.header);
        }
        if (this.hasFooter) {
            i += CodedOutputStreamMicro.b(5, this.footer);
        }
        for (Record num : (List<Record>) getItemsList()) {
            i += CodedOutputStreamMicro.b(6, num);
        }
        this.cachedSize = i;
        return i;
    }
}
