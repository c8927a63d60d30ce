/*
 * Holds two repeated string fields, names at field 1 (tag 10) and aliases at field 2 (tag 18).
 * Parsing appends each string to its list in arrival order, the writer emits all names and then
 * all aliases, and f() sums data sizes plus one tag byte per string, caching the total for e().
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tags extends c {
    private List names = Collections.emptyList();
    private List aliases = Collections.emptyList();
 
    private int cachedSize;

    public Tags() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String name = input.f();
                    // A null from input.f() throws NullPointerException, after any earlier entries
                    // have already been added to the lists.
                    if (name == null) {
                        throw new NullPointerException();
                    }
                    // The immutable empty list is replaced by an ArrayList on the first name;
                    // later names reuse that list.
                    if (this.names.isEmpty()) {
                        this.names = new ArrayList();
                    }
                    this.names.add(name);
                    break;
                case 18:
                    String alias = input.f();
                    if (alias == null) {
                        throw new NullPointerException();
                    }
                    if (this.aliases.isEmpty()) {
                        this.aliases = new ArrayList();
                    }
                    this.aliases.add(alias);
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        // Names are written before aliases whatever order they arrived in, so interleaved input
        // comes out grouped by field.
        for (String s : (List<String>) this.names) {
            output.a(1, s);
        }
        for (String s : (List<String>) this.aliases) {
            output.a(2, s);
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
        int dataSize = 0;
        for (String element : (List<String>) this.names) {
            dataSize += CodedOutputStreamMicro.a(element);
        }
        // Tags 10 and 18 are both below 128, so each string adds exactly one tag byte; two names
        // add 2 on top of their summed data sizes.
        int size = dataSize + 0 + this.names.size() * 1;
        // Reset so the alias sum does not count the names again.
        dataSize = 0;
        for (String element2 : (List<String>) this.aliases) {
            dataSize += CodedOutputStreamMicro.a(element2);
        }
        // Total is names data + names count + aliases data + aliases count; with both lists empty
        // it is 0.
        size = (size + dataSize) + this.aliases.size() * 1;
        this.cachedSize = size;
        return size;
    }
}
