package com.facebook.graphsearch.service;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchServiceHandler (it takes nothing from the injector). */
public class GraphSearchServiceHandlerAutoProvider extends AbstractProvider<GraphSearchServiceHandler> {
  @Override
  public GraphSearchServiceHandler get() {
    return new GraphSearchServiceHandler();
  }
}
