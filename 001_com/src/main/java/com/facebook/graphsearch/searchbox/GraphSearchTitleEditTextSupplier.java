package com.facebook.graphsearch.searchbox;

/** Supplies the search box of the search screen's title bar. */
public class GraphSearchTitleEditTextSupplier {
}
