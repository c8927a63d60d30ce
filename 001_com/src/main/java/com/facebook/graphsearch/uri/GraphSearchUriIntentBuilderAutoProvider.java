package com.facebook.graphsearch.uri;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchUriIntentBuilder (it takes nothing from the injector). */
public class GraphSearchUriIntentBuilderAutoProvider extends AbstractProvider<GraphSearchUriIntentBuilder> {
  @Override
  public GraphSearchUriIntentBuilder get() {
    return new GraphSearchUriIntentBuilder();
  }
}
