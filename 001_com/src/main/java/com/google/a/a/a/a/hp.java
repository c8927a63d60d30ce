/*
 * Reads and writes a protocol buffer message that holds an optional ea under field number 1 and a
 * repeated list of ea under field number 2. a(input) matches tags 10 and 18, which are those field
 * numbers with wire type 2 (1 * 8 + 2 and 2 * 8 + 2). a(output) writes the fields in ascending
 * number. f() sums CodedOutputStreamMicro.b over the same fields, and e() caches that total in d.
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class hp extends com.google.protobuf.micro.c {
    /**
     * Set only when tag 10 is read. Writing and the total both skip b while this is false, so b's
     * null default is never passed on.
     */
    private boolean a;
    private ea b = null;
    /**
     * Stays the immutable empty list until the first tag 18, which swaps in an ArrayList because
     * adding to Collections.emptyList() would throw.
     */
    private List c = Collections.emptyList();
    private int d = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            ea message;
            switch (tag) {
                default:
                    boolean skipped = input.b(tag);
                    if (skipped) {
                        break;
                    }
                    // a field that cannot be skipped ends reading, like the end of input
                case 0:
                    return this;
                case 10:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.a = true;
                    this.b = message;
                    break;
                case 18:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    if (this.c.isEmpty()) {
                        this.c = new ArrayList();
                    }
                    this.c.add(message);
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output)
            throws IOException {
        if (this.a) {
            output.a(1, this.b);
        }
        for (ea message : (List<ea>) this.c) {
            output.a(2, message);
        }
    }

    @Override
    public final int e() {
        // Only a negative d triggers f(), so the first call computes the total and later calls
        // reuse it.
        if (this.d < 0) {
            f();
        }
        return this.d;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.a) {
            i = 0 + CodedOutputStreamMicro.b(1, this.b);
        }
        for (ea message : (List<ea>) this.c) {
            i += CodedOutputStreamMicro.b(2, message);
        }
        this.d = i;
        return i;
    }
}
