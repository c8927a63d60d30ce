package com.facebook.graphsearch.suggestions.graphsearch;

import com.facebook.graphsearch.suggestions.BaseSuggestionsTypeaheadController;

/** The typeahead controller of graph search's suggestions. */
public class GraphSearchSuggestionsTypeaheadController extends BaseSuggestionsTypeaheadController {
}
