/*
 * On every get, resolves each of DefaultFeedMemoryCache's five dependencies from the injector and
 * passes them in constructor order.
 */
package com.facebook.api.feed;

import com.facebook.api.feed.annotation.StoryMemoryCacheSize;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.DefaultFeedMemoryCache;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.inject.AbstractProvider;

/**
 * Builds the feed memory cache from the app's cache size, story mutator, error reporter, LRU
 * factory and clock.
 */
class FeedMemoryCacheModule$FeedMemoryCacheProvider extends AbstractProvider {
  @Override
  public final Object get() {
    // The size is the Integer bound with @StoryMemoryCacheSize, and the clock comes from the
    // system clock provider rather than a Clock binding. The casts are needed because the raw
    // AbstractProvider works with Object.
    return new DefaultFeedMemoryCache(
        (Integer) getAnnotatedInstance(Integer.class, StoryMemoryCacheSize.class),
        (FeedStoryMutator) getInstance(FeedStoryMutator.class),
        (FbErrorReporter) getInstance(FbErrorReporter.class),
        (TrackedLruCache$Factory) getInstance(TrackedLruCache$Factory.class),
        (Clock) TimeModule$SystemClockProvider.getInstance(this));
  }
}
