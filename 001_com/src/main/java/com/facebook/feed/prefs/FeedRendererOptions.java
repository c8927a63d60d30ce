package com.facebook.feed.prefs;

/** Which of the feed's image preloaders run: prefetching images ahead of the rows, warming them. */
public class FeedRendererOptions {
  public final boolean imagePrefetchEnabled;
  public final boolean imageWarmingEnabled;

  public FeedRendererOptions(boolean imagePrefetchEnabled, boolean imageWarmingEnabled) {
    this.imagePrefetchEnabled = imagePrefetchEnabled;
    this.imageWarmingEnabled = imageWarmingEnabled;
  }
}
