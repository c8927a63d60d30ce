package com.facebook.graphsearch.suggestions.nullstate;

/** Supplies what the search box suggests before anything is typed. */
public interface NullStateSupplier {
}
