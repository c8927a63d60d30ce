package com.facebook.graphsearch.service;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

import javax.inject.Provider;

/** Builds GraphSearchServiceHandler with a method runner provider and the results method. */
public class GraphSearchServiceHandlerAutoProvider extends AbstractProvider<GraphSearchServiceHandler> {
  @Override
  public GraphSearchServiceHandler get() {
    return new GraphSearchServiceHandler((Provider) SingleMethodRunnerImpl.getProvider(this),
        FetchGraphSearchResultsMethod.getInstance(this));
  }
}
