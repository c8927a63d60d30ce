package com.facebook.graphsearch.events;

import com.facebook.inject.InjectorLike;

/** The search screen's event bus. */
public class SearchEventBus {
  public static SearchEventBus getInstance(InjectorLike injector) {
    return new SearchEventBus();
  }
}
