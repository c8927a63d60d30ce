/*
 * Holds an ordered list of TextSpan tokens as repeated field 1, with index access, a count and an
 * appender. Parsing appends through addToken, so list order is wire order, and a(...) writes the
 * tokens back in that same order. f() sums one term per token into cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Sentence extends c{
    /**
     * The shared empty list until the first addToken, then an ArrayList owned by this message.
     */
    private List<TextSpan> tokens;
    private int cachedSize;

    public Sentence() {
        this.tokens = Collections.emptyList();
        this.cachedSize = -1;
    }

    public final int getTokenCount() {
        return this.tokens.size();
    }

    /**
     * index must lie in 0 to getTokenCount() - 1. Otherwise List.get throws
     * IndexOutOfBoundsException, which for an empty Sentence means for every index.
     */
    public final TextSpan getToken(int index) {
        return this.tokens.get(index);
    }

    public final Sentence addToken(TextSpan span) {
        if (span == null) {
            throw new NullPointerException();
        }
        if (this.tokens.isEmpty()) {
            this.tokens = new ArrayList<TextSpan>();
        }
        this.tokens.add(span);
        return this;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        for (TextSpan span : this.tokens) {
            output.a(1, span);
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
        // With zero tokens the size is 0, and a(...) writes nothing.
        int size = 0;
        for (TextSpan span : this.tokens) {
            size += CodedOutputStreamMicro.b(1, span);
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence becomes one
                // more token through addToken.
                case 10:
                    TextSpan span = new TextSpan();
                    input.a(span);
                    addToken(span);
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
