/*
 * Holds url, title and description strings and a rank number, each guarded by a has-flag. Setters
 * exist for url, title and rank and are reused by the parser; description has only a getter and is
 * filled inline from tag 42. a(...) writes the flagged fields as numbers 1, 2, 3 and 5, f() counts
 * the same set, and e() returns the stored count.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class SearchResult extends c{
    private boolean hasUrl;
    private String url;
    private boolean hasTitle;
    private String title;
    private boolean hasRank;
    private int rank;
    private boolean hasDescription;
    private String description;
    /**
     * -1 until f() runs. The setters don't clear it, so e() returns the total from the last f()
     * call.
     */
    private int cachedSize;

    public SearchResult() {
        // Unset strings read as empty and rank reads as 0. Use the has-methods to tell an absent
        // field from a default one.
        this.url = "";
        this.title = "";
        this.rank = 0;
        this.description = "";
        this.cachedSize = -1;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean hasUrl() {
        return this.hasUrl;
    }

    /**
     * Setting a value also sets its flag, so even an empty url still produces field 1 on output.
     */
    public final SearchResult setUrl(String url) {
        this.hasUrl = true;
        this.url = url;
        return this;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasTitle() {
        return this.hasTitle;
    }

    public final SearchResult setTitle(String title) {
        this.hasTitle = true;
        this.title = title;
        return this;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean hasRank() {
        return this.hasRank;
    }

    public final SearchResult setRank(int rank) {
        this.hasRank = true;
        this.rank = rank;
        return this;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasDescription() {
        return this.hasDescription;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasUrl) {
            output.a(1, this.url);
        }
        if (this.hasTitle) {
            output.a(2, this.title);
        }
        // rank is paired with output.a here, CodedOutputStreamMicro.d in f() and input.d when
        // parsing. That differs from the c, f and h trio used for int fields in QueryRequest, and
        // the three places must change together.
        if (this.hasRank) {
            output.a(3, this.rank);
        }
        // No field 4 is used. description is field 5 and is read back from tag 42 (5 << 3 | 2).
        if (this.hasDescription) {
            output.a(5, this.description);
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
        if (this.hasUrl) {
            size = 0 + CodedOutputStreamMicro.b(1, this.url);
        }
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.b(2, this.title);
        }
        if (this.hasRank) {
            size += CodedOutputStreamMicro.d(3, this.rank);
        }
        if (this.hasDescription) {
            size += CodedOutputStreamMicro.b(5, this.description);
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
                    setUrl(input.f());
                    continue;
                case 18:
                    setTitle(input.f());
                    continue;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0).
                case 24:
                    setRank(input.d());
                    continue;
                case 42:
                    String descriptionValue = input.f();
                    this.hasDescription = true;
                    this.description = descriptionValue;
                    continue;
                // A tag for field 4, or any other number without a case, comes here. Parsing ends
                // when input.b returns false.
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
