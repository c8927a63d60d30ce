package com.facebook.graphsearch.suggestions.simplesearch;

import com.facebook.graphsearch.suggestions.BaseSuggestionsTypeaheadController;

/** The typeahead controller of simple search's suggestions. */
public class SimpleSearchSuggestionsTypeaheadController extends BaseSuggestionsTypeaheadController {
}
