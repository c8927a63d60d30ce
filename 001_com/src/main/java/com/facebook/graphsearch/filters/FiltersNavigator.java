package com.facebook.graphsearch.filters;

/** Navigates to a search's result filters. */
public class FiltersNavigator {
}
