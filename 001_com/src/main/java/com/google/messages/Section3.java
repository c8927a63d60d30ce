/*
 * Groups an optional title with a repeated list of ResultGroup sections. It can be built with
 * setTitle and addSection or by parsing, which calls the same two methods. a(...) writes title as
 * field 1 and every section as its own field 2 occurrence, f() sums the same items, and e() reuses
 * that sum until f() runs again.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section3 extends c {
    private boolean hasTitle;
    private String title;
    private List<ResultGroup> sections;
    /**
     * -1 until f() runs. setTitle and addSection don't reset it.
     */
    private int cachedSize;

    public Section3() {
        this.title = "";
        this.sections = Collections.emptyList();
        this.cachedSize = -1;
    }

    /**
     * Raises hasTitle even for an empty title, so field 1 is still written.
     */
    public final Section3 setTitle(String title) {
        this.hasTitle = true;
        this.title = title;
        return this;
    }

    /**
     * Throws NullPointerException on null. Before the first add, it swaps the shared empty list
     * for an ArrayList, because Collections.emptyList() is immutable. Sections stay in insertion
     * order, which is also the order a(...) writes them.
     */
    public final Section3 addSection(ResultGroup group) {
        if (group == null) {
            throw new NullPointerException();
        }
        if (this.sections.isEmpty()) {
            this.sections = new ArrayList<ResultGroup>();
        }
        this.sections.add(group);
        return this;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTitle) {
            output.a(1, this.title);
        }
        for (ResultGroup group : this.sections) {
            output.a(2, group);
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
        int size = 0;
        if (this.hasTitle) {
            size = 0 + CodedOutputStreamMicro.b(1, this.title);
        }
        for (ResultGroup group : this.sections) {
            size += CodedOutputStreamMicro.b(2, group);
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
                    setTitle(input.f());
                    continue;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each occurrence yields a new
                // ResultGroup appended after those already read.
                case 18:
                    ResultGroup group = new ResultGroup();
                    input.a(group);
                    addSection(group);
                    continue;
                // Unknown tags go to input.b. A false result ends parsing and returns this.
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
