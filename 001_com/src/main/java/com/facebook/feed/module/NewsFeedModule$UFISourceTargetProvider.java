/*
 * Supplies the UFI source for the feed as the constant UFISource.FEED, so injected consumers in
 * this module get that value without any lookup.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.ufiservices.source.UFISource;

class NewsFeedModule$UFISourceTargetProvider extends AbstractProvider {
  private NewsFeedModule$UFISourceTargetProvider() {
  }

  NewsFeedModule$UFISourceTargetProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return provideSource();
  }

  private static UFISource provideSource() {
    return UFISource.FEED;
  }
}
