package com.facebook.graphsearch.results.feed;

import com.facebook.inject.InjectorLike;

/** Makes the delegates that show a search's results as a feed. */
public class NewsFeedFragmentDelegateFactory {
  public static NewsFeedFragmentDelegateFactory getInstance(InjectorLike injector) {
    return new NewsFeedFragmentDelegateFactory();
  }
}
