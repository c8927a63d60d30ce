package com.facebook.graphsearch.suggestions;

import com.facebook.graphsearch.suggestions.graphsearch.GraphSearchSuggestionsTypeaheadController;
import com.facebook.inject.AbstractProvider;

/** The suggestions' typeahead controller: graph search's (no file names when simple search's is used). */
public class SuggestionsTypeaheadControllerProvider extends AbstractProvider<BaseSuggestionsTypeaheadController> {
  @Override
  public BaseSuggestionsTypeaheadController get() {
    return getInstance(GraphSearchSuggestionsTypeaheadController.class);
  }
}
