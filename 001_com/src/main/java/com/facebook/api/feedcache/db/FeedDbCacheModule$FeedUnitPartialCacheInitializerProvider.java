/*
 * get() asks the injector for the FeedUnitPartialCache and returns the initializer that cache
 * exposes, instead of building a separate one, so the initializer always comes from an injected
 * cache.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.AbstractProvider;

class FeedDbCacheModule$FeedUnitPartialCacheInitializerProvider extends AbstractProvider {
    private FeedDbCacheModule$FeedUnitPartialCacheInitializerProvider() {
    }

    // Lets the module create this provider while the no-argument constructor stays private.
    FeedDbCacheModule$FeedUnitPartialCacheInitializerProvider(byte marker) {
        this();
    }

    @Override
    public final Object get() {
        return provideInitializer();
    }

    private FeedUnitPartialCache$FeedUnitPartialCacheInitializer provideInitializer() {
        return ((FeedUnitPartialCache) getInstance(FeedUnitPartialCache.class)).getInitializer();
    }
}
