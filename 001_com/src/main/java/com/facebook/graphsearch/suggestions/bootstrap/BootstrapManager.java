package com.facebook.graphsearch.suggestions.bootstrap;

import com.facebook.inject.InjectorLike;

/** Keeps the search's bootstrap entities (the typeahead's local suggestions). */
public class BootstrapManager {
  public static BootstrapManager getInstance(InjectorLike injector) {
    return new BootstrapManager();
  }
}
