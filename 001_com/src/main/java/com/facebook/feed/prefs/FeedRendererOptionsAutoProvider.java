package com.facebook.feed.prefs;

import com.facebook.inject.AbstractProvider;

/** The feed renderer's options: no file names a switch for image prefetching or warming, so both are off. */
public class FeedRendererOptionsAutoProvider extends AbstractProvider<FeedRendererOptions> {
  @Override
  public FeedRendererOptions get() {
    return new FeedRendererOptions(false, false);
  }
}
