/*
 * Parses, writes and sizes a protobuf message of eight optional fields: strings at 1 and 4, ints
 * at 5 and 6, a boolean at 7, and nested Tags, Feature and Author messages at 3, 8 and 9. Each
 * case in a(b) stores a value and sets its has-flag; the writer and f() test the same flags in the
 * same field order, so a field appears in output only if it was parsed. e() returns the size from
 * f(), computing it only while cachedSize is negative. getName and getTitle return "" when their
 * field is unset.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Meta extends c {
    private String name = "";
    private Tags tags = null;
    private String title = "";
    /**
     * Each has-flag records whether its field was seen while parsing; the value alone cannot tell
     * an absent field from one sent with its default.
     */
    private boolean hasName;
    private boolean hasTags;
    private boolean hasTitle;
    private int priority = 0;
    private boolean hasPriority;
    private int weight = 0;
    private boolean hasWeight;
    private boolean active = false;
    private boolean hasActive;
    private Feature extra = null;
    private boolean hasExtra;
    private Author author = null;
    private boolean hasAuthor;
    private int cachedSize;

    public Meta() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            // A tag is the field number times 8 plus the wire type: 26 is field 3 with type 2
            // (length-delimited), 40 is field 5 with type 0 (varint).
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String name = input.f();
                    this.hasName = true;
                    this.name = name;
                    break;
                case 26:
                    // A new Tags is created for each tag 26 and handed to input.a; a second tag 26
                    // replaces the earlier object instead of combining with it.
                    Tags tags = new Tags();
                    input.a((c) tags);
                    if (tags == null) {
                        throw new NullPointerException();
                    }
                    this.hasTags = true;
                    this.tags = tags;
                    break;
                case 34:
                    String title = input.f();
                    this.hasTitle = true;
                    this.title = title;
                    break;
                case 40:
                    int priority = input.d();
                    this.hasPriority = true;
                    this.priority = priority;
                    break;
                case 48:
                    int weight = input.d();
                    this.hasWeight = true;
                    this.weight = weight;
                    break;
                case 56:
                    boolean active = input.e();
                    this.hasActive = true;
                    this.active = active;
                    break;
                case 66:
                    Feature extra = new Feature();
                    input.a((c) extra);
                    if (extra == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtra = true;
                    this.extra = extra;
                    break;
                case 74:
                    Author author = new Author();
                    input.a((c) author);
                    if (author == null) {
                        throw new NullPointerException();
                    }
                    this.hasAuthor = true;
                    this.author = author;
                    break;
                // Unhandled tags go to input.b(tag); a false result ends parsing and returns this
                // message as built so far.
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Returns "" when field 1 was never parsed, so callers can't tell an empty name from an absent
     * one here.
     */
    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.a(1, this.name);
        }
        if (this.hasTags) {
            output.a(3, this.tags);
        }
        if (this.hasTitle) {
            output.a(4, this.title);
        }
        if (this.hasPriority) {
            output.a(5, this.priority);
        }
        if (this.hasWeight) {
            output.a(6, this.weight);
        }
        if (this.hasActive) {
            output.a(7, this.active);
        }
        if (this.hasExtra) {
            output.a(8, this.extra);
        }
        if (this.hasAuthor) {
            output.a(9, this.author);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * Strings, booleans and nested messages are sized through b(int, …) and ints through d(int,
     * int), under the same field numbers the writer uses; the sum is stored before returning so
     * e() can reuse it.
     */
    @Override
    public final int f() {
        int size = 0;
        if (this.hasName) {
            size = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        if (this.hasTags) {
            size += CodedOutputStreamMicro.b(3, this.tags);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.b(4, this.title);
        }
        if (this.hasPriority) {
            size += CodedOutputStreamMicro.d(5, this.priority);
        }
        if (this.hasWeight) {
            size += CodedOutputStreamMicro.d(6, this.weight);
        }
        if (this.hasActive) {
            size += CodedOutputStreamMicro.b(7, this.active);
        }
        if (this.hasExtra) {
            size += CodedOutputStreamMicro.b(8, this.extra);
        }
        if (this.hasAuthor) {
            size += CodedOutputStreamMicro.b(9, this.author);
        }
        this.cachedSize = size;
        return size;
    }
}
