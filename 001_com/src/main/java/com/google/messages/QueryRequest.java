/*
 * Carries a query string, page and pageSize numbers, a resultsPerPage count, a language string and
 * an optional TertiaryEnvelope of filters, each with its own has-flag. The parser records a field
 * only when its tag appears. a(...) writes only the flagged fields, in field-number order, and f()
 * adds up the same fields into cachedSize for e(). parseFrom is the entry point for building one
 * from a byte array.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class QueryRequest extends c {
    private boolean hasQuery;
    private String query;
    private boolean hasPage;
    private int page;
    private boolean hasPageSize;
    private int pageSize;
    private boolean hasResultsPerPage;
    private int resultsPerPage;
    private boolean hasLanguage;
    private String language;
    private boolean hasFilters;
    private TertiaryEnvelope filters;
    /**
     * -1 means not yet computed. Nothing here resets it, so e() keeps the total from the last f()
     * call.
     */
    private int cachedSize;

    public QueryRequest() {
        this.query = "";
        this.page = 0;
        this.pageSize = 0;
        // resultsPerPage defaults to 1 rather than 0. getResultsPerPage() therefore returns 1 for
        // a message that never carried field 5, while hasResultsPerPage() stays false.
        this.resultsPerPage = 1;
        this.language = "";
        this.filters = null;
        this.cachedSize = -1;
    }

    public final String getQuery() {
        return this.query;
    }

    public final boolean hasQuery() {
        return this.hasQuery;
    }

    public final int getPage() {
        return this.page;
    }

    public final boolean hasPage() {
        return this.hasPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean hasPageSize() {
        return this.hasPageSize;
    }

    public final int getResultsPerPage() {
        return this.resultsPerPage;
    }

    public final boolean hasResultsPerPage() {
        return this.hasResultsPerPage;
    }

    /**
     * Marks the field present as well as storing it, so the value is written and counted even when
     * it equals the default 1. The parser uses this method for tag 40, and it returns this for
     * chaining.
     */
    public final QueryRequest setResultsPerPage(int value) {
        this.hasResultsPerPage = true;
        this.resultsPerPage = value;
        return this;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final boolean hasLanguage() {
        return this.hasLanguage;
    }

    public final boolean hasFilters() {
        return this.hasFilters;
    }

    public final TertiaryEnvelope getFilters() {
        return this.filters;
    }

    /** writes the fields that are set */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasQuery) {
            output.a(1, this.query);
        }
        if (this.hasPage) {
            // page and pageSize use output.c here, CodedOutputStreamMicro.f in f() and input.h
            // when parsing, while resultsPerPage uses a, d and d. Changing one field's encoding
            // means changing all three places together.
            output.c(2, this.page);
        }
        if (this.hasPageSize) {
            output.c(3, this.pageSize);
        }
        // No field 4 is written; resultsPerPage is field 5, matching tag 40 (5 << 3 | 0) in the
        // parser.
        if (this.hasResultsPerPage) {
            output.a(5, this.resultsPerPage);
        }
        if (this.hasLanguage) {
            output.a(6, this.language);
        }
        if (this.hasFilters) {
            output.a(7, this.filters);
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
        // Uses the same flags and field numbers as a(...), so the cached size matches the bytes
        // written.
        int size = 0;
        if (this.hasQuery) {
            size = 0 + CodedOutputStreamMicro.b(1, this.query);
        }
        if (this.hasPage) {
            size += CodedOutputStreamMicro.f(2, this.page);
        }
        if (this.hasPageSize) {
            size += CodedOutputStreamMicro.f(3, this.pageSize);
        }
        if (this.hasResultsPerPage) {
            size += CodedOutputStreamMicro.d(5, this.resultsPerPage);
        }
        if (this.hasLanguage) {
            size += CodedOutputStreamMicro.b(6, this.language);
        }
        if (this.hasFilters) {
            size += CodedOutputStreamMicro.b(7, this.filters);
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
                    String queryValue = input.f();
                    this.hasQuery = true;
                    this.query = queryValue;
                    continue;
                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); tag 24 below is field 3 the
                // same way (3 << 3 | 0).
                case 16:
                    int pageValue = input.h();
                    this.hasPage = true;
                    this.page = pageValue;
                    continue;
                case 24:
                    int pageSizeValue = input.h();
                    this.hasPageSize = true;
                    this.pageSize = pageSizeValue;
                    continue;
                // Goes through the setter, which raises the flag just as the other cases do
                // inline.
                case 40:
                    setResultsPerPage(input.d());
                    continue;
                case 50:
                    String languageValue = input.f();
                    this.hasLanguage = true;
                    this.language = languageValue;
                    continue;
                // Tag 58 is field 7 with wire type 2 (7 << 3 | 2). The new TertiaryEnvelope
                // replaces any filters read earlier.
                case 58:
                    TertiaryEnvelope envelope = new TertiaryEnvelope();
                    input.a(envelope);
                    if (envelope == null) {
                        throw new NullPointerException();
                    }
                    this.hasFilters = true;
                    this.filters = envelope;
                    continue;
                // Tags with no case, including any for field 4, land here. Parsing continues while
                // input.b returns true and stops, returning this, once it returns false.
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

    /**
     * Builds a fresh QueryRequest with its constructor defaults, hands data to the inherited b
     * method, and casts what that returns to QueryRequest.
     */
    public static QueryRequest parseFrom(byte[] data) throws IOException {
        return (QueryRequest) new QueryRequest().b(data);
    }
}
