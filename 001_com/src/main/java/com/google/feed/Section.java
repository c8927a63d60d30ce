/*
 * Holds an optional title string (field 1) and a repeated list of Link messages (field 2). Parsing
 * appends each Link in input order, and writing emits the title and then every Link in list order.
 * f() sums the same entries into cachedSize, which e() returns once it is set.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section extends c {
    private int cachedSize = -1;
    private boolean hasTitle;
    /**
     * Begins as the shared immutable empty list and is replaced by an ArrayList on the first
     * parsed Link, so adds never reach the immutable list.
     */
    private List links = Collections.emptyList();
    private String title = "";

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                case 10:
                    String value = input.f();
                    this.hasTitle = true;
                    this.title = value;
                    continue;
                // 18 is field 2 with wire type 2; each occurrence adds one more Link rather than
                // replacing the last.
                case 18:
                    Link value2 = new Link();
                    input.a(value2);
                    if (value2 != null) {
                        if (this.links.isEmpty()) {
                            this.links = new ArrayList();
                        }
                        this.links.add(value2);
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasTitle) {
            output.a(1, this.title);
        }
        for (Link num : (List<Link>) this.links) {
            output.a(2, num);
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
        if (this.hasTitle) {
            i = 0 + CodedOutputStreamMicro.b(1, this.title);
        }
        // An empty links list adds nothing, so a Section with no title and no Links has size 0.
        for (Link num : (List<Link>) this.links) {
            i += CodedOutputStreamMicro.b(2, num);
        }
        this.cachedSize = i;
        return i;
    }
}
