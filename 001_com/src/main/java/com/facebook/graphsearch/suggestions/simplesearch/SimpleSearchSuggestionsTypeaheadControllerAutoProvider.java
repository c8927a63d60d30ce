/*
 * Makes a new simple search typeahead controller on every get call; the base controller provider
 * shown asks for the graph search controller instead.
 */
package com.facebook.graphsearch.suggestions.simplesearch;

import com.facebook.inject.AbstractProvider;

/** Builds SimpleSearchSuggestionsTypeaheadController (it takes nothing from the injector). */
public class SimpleSearchSuggestionsTypeaheadControllerAutoProvider extends AbstractProvider<SimpleSearchSuggestionsTypeaheadController> {
  @Override
  public SimpleSearchSuggestionsTypeaheadController get() {
    return new SimpleSearchSuggestionsTypeaheadController();
  }
}
