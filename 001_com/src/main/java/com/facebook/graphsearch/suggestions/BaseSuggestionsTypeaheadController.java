package com.facebook.graphsearch.suggestions;

/** A typeahead controller of search suggestions. */
public class BaseSuggestionsTypeaheadController {
}
