/*
 * Holds a name, a score, a rank and a repeated list of Sentence items, built either through the
 * chaining setters or by parsing. The parser reuses setName, setScore, setRank and addItem, so
 * parsed and hand-built messages reach the same state. a(...) and f() then visit name, score, rank
 * and each item as fields 1 to 4, and e() returns the total f() stored.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultGroup extends c{
    private boolean hasName;
    private String name;
    private boolean hasScore;
    private int score;
    private boolean hasRank;
    private int rank;
    private List<Sentence> items;
    /**
     * Set by f() and left alone by the setters and addItem. After changes, e() keeps returning the
     * total from the last f() call.
     */
    private int cachedSize;

    public ResultGroup() {
        this.name = "";
        this.score = 0;
        this.rank = 0;
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    /**
     * Each setter raises its has-flag, so the field is written even when it is set to its default,
     * an empty name or 0.
     */
    public final ResultGroup setName(String name) {
        this.hasName = true;
        this.name = name;
        return this;
    }

    public final ResultGroup setScore(int score) {
        this.hasScore = true;
        this.score = score;
        return this;
    }

    public final ResultGroup setRank(int rank) {
        this.hasRank = true;
        this.rank = rank;
        return this;
    }

    /**
     * Throws NullPointerException on null before touching the list. On the first add it replaces
     * the shared empty list with an ArrayList, since Collections.emptyList() rejects add. Items
     * keep insertion order, which is also the order a(...) writes them.
     */
    public final ResultGroup addItem(Sentence sentence) {
        if (sentence == null) {
            throw new NullPointerException();
        }
        if (this.items.isEmpty()) {
            this.items = new ArrayList<Sentence>();
        }
        this.items.add(sentence);
        return this;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.a(1, this.name);
        }
        if (this.hasScore) {
            // score and rank go through output.c here, CodedOutputStreamMicro.f in f() and input.h
            // when parsing. Keep the three in step if the encoding changes.
            output.c(2, this.score);
        }
        if (this.hasRank) {
            output.c(3, this.rank);
        }
        for (Sentence sentence : this.items) {
            output.a(4, sentence);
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
        if (this.hasName) {
            size = 0 + CodedOutputStreamMicro.b(1, this.name);
        }
        if (this.hasScore) {
            size += CodedOutputStreamMicro.f(2, this.score);
        }
        if (this.hasRank) {
            size += CodedOutputStreamMicro.f(3, this.rank);
        }
        for (Sentence sentence : this.items) {
            size += CodedOutputStreamMicro.b(4, sentence);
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
                    setName(input.f());
                    continue;
                case 16:
                    setScore(input.h());
                    continue;
                case 24:
                    setRank(input.h());
                    continue;
                // Tag 34 is field 4 with wire type 2 (4 << 3 | 2). The new Sentence is passed to
                // input.a and then appended through addItem.
                case 34:
                    Sentence sentence = new Sentence();
                    input.a(sentence);
                    addItem(sentence);
                    continue;
                // Unknown tags go to input.b. Parsing stops and returns this when it returns
                // false.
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
