/*
 * Tells the injector how to build the threads cache pieces. It first requires three other modules,
 * then binds the data cache, the update rate limiter and the thread display cache per user, and
 * binds five thread managers to their generated providers. Because the limiter is user-scoped,
 * each user gets their own instance with its own fetch-time maps.
 */
package com.facebook.orca.cache;

import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.orca.threads.ThreadsModelModule;

/**
 * The threads cache and what reads and writes it: the data cache, the update rate limiter (one
 * each per user) and the thread managers.
 */
public class ThreadsCacheModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(BlueServiceModule.class);
    require(LoggedInUserModule.class);
    require(ThreadsModelModule.class);
    bind(DataCache.class).toProvider(new DataCacheAutoProvider()).inScope(UserScoped.class);
    bind(ThreadsCacheUpdateRateLimiter.class).toProvider(
        new AbstractProvider<ThreadsCacheUpdateRateLimiter>() {
          @Override
          public ThreadsCacheUpdateRateLimiter get() {
            // The limiter is given the system clock directly here rather than resolving its Clock
            // parameter through the injector.
            return new ThreadsCacheUpdateRateLimiter(
                TimeModule$SystemClockProvider.getSystemClock(this));
          }
        }).inScope(UserScoped.class);
    bind(ThreadDisplayCache.class).toProvider(new ThreadDisplayCacheAutoProvider())
        .inScope(UserScoped.class);
    // No scope is set for the managers below, unlike the three user-scoped bindings above.
    bind(ArchiveThreadManager.class).toProvider(new ArchiveThreadManagerAutoProvider());
    bind(SpamThreadManager.class).toProvider(new SpamThreadManagerAutoProvider());
    bind(ReadThreadManager.class).toProvider(new ReadThreadManagerAutoProvider());
    bind(SaveDraftManager.class).toProvider(new SaveDraftManagerAutoProvider());
    bind(ThreadLocationPrefManager.class).toProvider(new ThreadLocationPrefManagerAutoProvider());
  }
}
