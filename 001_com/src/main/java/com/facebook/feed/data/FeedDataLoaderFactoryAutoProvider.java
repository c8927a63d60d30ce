package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds FeedDataLoaderFactory (it takes nothing from the injector). */
public class FeedDataLoaderFactoryAutoProvider extends AbstractProvider<FeedDataLoaderFactory> {
  @Override
  public FeedDataLoaderFactory get() {
    return new FeedDataLoaderFactory();
  }
}
