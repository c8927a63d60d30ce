/*
 * Pairs an optional name string (field 1) with an optional ItemList3 anchor (field 2), and moves
 * both to and from the protobuf wire layout. Each field carries a has-flag: a(...) and f() visit
 * only flagged fields, in field order, and the parser raises a flag whenever it reads the matching
 * tag. No getters or setters are declared here, so within this class the values are filled only by
 * parsing.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Footer2 extends c{
    private boolean hasName;
    private String name;
    private boolean hasAnchor;
    private ItemList3 anchor;
    /**
     * -1 until f() runs. After that, e() returns the stored value without recounting, and nothing
     * here clears it.
     */
    private int cachedSize;

    public Footer2() {
        this.name = "";
        this.anchor = null;
        this.cachedSize = -1;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.a(1, this.name);
        }
        if (this.hasAnchor) {
            output.a(2, this.anchor);
        }
    }

    /** returns the cached size, computing it when not yet known */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /** computes and caches the serialized size */
    @Override
    public final int f() {
        // Checks the same flags and uses the same field numbers as a(...), so that the cached size
        // matches what is written. Change both together.
        int size = 0;
        if (this.hasName) {
            size = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        if (this.hasAnchor) {
            size += CodedOutputStreamMicro.b(2, this.anchor);
        }
        this.cachedSize = size;
        return size;
    }

    /** parses input to rebuild a message */
    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    String nameValue = input.f();
                    this.hasName = true;
                    this.name = nameValue;
                    continue;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). A new ItemList3 is passed to
                // input.a and then stored, replacing any anchor read earlier.
                case 18:
                    ItemList3 item = new ItemList3();
                    input.a(item);
                    if (item == null) {
                        throw new NullPointerException();
                    }
                    this.hasAnchor = true;
                    this.anchor = item;
                    continue;
                default:
                    if (!input.b(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }
}
