/*
 * Parses and writes up to four optional strings, each with a has-flag: name (field 1), title
 * (201), summary (301) and description (401). Parsing stores a string and sets its flag for each
 * matching tag. Writing emits only flagged strings in ascending field order, and f() adds up the
 * same entries and caches the total for e().
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class Metadata extends c {
    private int cachedSize = -1;
    private String description = "";
    private boolean hasDescription;
    private boolean hasName;
    private boolean hasSummary;
    private boolean hasTitle;
    private String name = "";
    private String summary = "";
    private String title = "";

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // Each tag is the field number shifted left by 3 with wire type 2 in the low bits:
                // 1 gives 10, 201 gives 1610, 301 gives 2410 and 401 gives 3210.
                case 10:
                    String value = input.f();
                    this.hasName = true;
                    this.name = value;
                    continue;
                case 1610:
                    String value2 = input.f();
                    this.hasTitle = true;
                    this.title = value2;
                    continue;
                case 2410:
                    String value3 = input.f();
                    this.hasSummary = true;
                    this.summary = value3;
                    continue;
                case 3210:
                    String value4 = input.f();
                    this.hasDescription = true;
                    this.description = value4;
                    continue;
                default:
                    // Any tag not matched above is passed to input.b, and the loop ends when it
                    // returns false.
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Returns "" when no name was parsed, because the field starts empty; a parsed empty string
     * looks the same here.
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
        if (this.hasTitle) {
            output.a(201, this.title);
        }
        if (this.hasSummary) {
            output.a(301, this.summary);
        }
        if (this.hasDescription) {
            output.a(401, this.description);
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
        // Starts at 0, so a message with no strings present reports size 0.
        int size = 0;
        if (this.hasName) {
            size = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.b(201, this.title);
        }
        if (this.hasSummary) {
            size += CodedOutputStreamMicro.b(301, this.summary);
        }
        if (this.hasDescription) {
            size += CodedOutputStreamMicro.b(401, this.description);
        }
        this.cachedSize = size;
        return size;
    }
}
