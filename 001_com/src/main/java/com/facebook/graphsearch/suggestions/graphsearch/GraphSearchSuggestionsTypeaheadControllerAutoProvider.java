/*
 * Makes a new graph search typeahead controller on every get call;
 * SuggestionsTypeaheadControllerProvider asks the injector for this type as the base controller.
 */
package com.facebook.graphsearch.suggestions.graphsearch;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchSuggestionsTypeaheadController (it takes nothing from the injector). */
public class GraphSearchSuggestionsTypeaheadControllerAutoProvider extends AbstractProvider<GraphSearchSuggestionsTypeaheadController> {
  @Override
  public GraphSearchSuggestionsTypeaheadController get() {
    return new GraphSearchSuggestionsTypeaheadController();
  }
}
