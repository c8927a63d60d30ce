/*
 * Registers the feed memory cache. It requires the modules that supply the provider's
 * dependencies, sets default values for the cache size and the enabled flag, binds the cache
 * through one provider instance as a singleton, and adds the cleaner to the user-data set.
 */
package com.facebook.api.feed;

import com.facebook.api.feed.annotation.StoryMemoryCacheSize;
import com.facebook.api.feed.mutators.ApiFeedMutatorsModule;
import com.facebook.api.feedcache.memory.FeedMemoryCache;
import com.facebook.api.feedcache.memory.FeedMemoryCacheCleaner;
import com.facebook.api.feedcache.memory.FeedMemoryCacheCleanerAutoProvider;
import com.facebook.api.feedcache.memory.IsFeedMemoryCacheEnabled;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.cache.CacheModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.time.TimeModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The feed memory cache: one per app, holding as many units as {@link StoryMemoryCacheSize} says
 * (100 unless the app binds another number), emptied with the user's data on logout.
 */
public class FeedMemoryCacheModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(ApiFeedMutatorsModule.class);
    require(CacheModule.class);
    require(ErrorReportingModule.class);
    require(TimeModule.class);
    // bindDefault lets another binding supply its own size or enabled flag in place of 100 and
    // true.
    bindDefault(Integer.class).annotatedWith(StoryMemoryCacheSize.class).toInstance(100);
    bindDefault(Boolean.class).annotatedWith(IsFeedMemoryCacheEnabled.class).toInstance(true);
    // asSingleton makes every injection of FeedMemoryCache share one cache instance.
    bind(FeedMemoryCache.class).toProvider(new FeedMemoryCacheModule$FeedMemoryCacheProvider())
        .asSingleton();
    bind(FeedMemoryCacheCleaner.class).toProvider(new FeedMemoryCacheCleanerAutoProvider());
    // The multibinding adds FeedMemoryCacheCleaner, resolved through the binding above, to the
    // IHaveUserData set.
    bindMulti(IHaveUserData.class).add(FeedMemoryCacheCleaner.class);
  }
}
