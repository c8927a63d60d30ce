package com.facebook.graphsearch.results.feed;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchFeedDataItem (it takes nothing from the injector). */
public class GraphSearchFeedDataItemAutoProvider extends AbstractProvider<GraphSearchFeedDataItem> {
  @Override
  public GraphSearchFeedDataItem get() {
    return new GraphSearchFeedDataItem();
  }
}
