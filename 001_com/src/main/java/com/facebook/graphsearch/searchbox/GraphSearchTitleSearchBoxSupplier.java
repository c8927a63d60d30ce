package com.facebook.graphsearch.searchbox;

/** Supplies the title bar's search box. */
public class GraphSearchTitleSearchBoxSupplier {
}
