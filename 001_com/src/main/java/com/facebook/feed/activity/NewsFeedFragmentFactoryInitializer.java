package com.facebook.feed.activity;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** The news feed's fragment factories: the feed is the main tab Activity's first tab, and no file names a fragment type for it, so it serves none. */
public class NewsFeedFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of();
  }
}
