/*
 * Builds DataCache objects for injection, constructing a new cache on each get call.
 */
package com.facebook.orca.cache;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.AbstractProvider;
import com.facebook.location.LocationCache;
import com.facebook.user.model.User;

public final class DataCacheAutoProvider extends AbstractProvider<DataCache> {
    @Override
    public final DataCache get() {
        return createInstance();
    }

    /**
     * The user argument is a provider qualified with LoggedInUser, not a user object, so the cache
     * asks for the logged-in user each time it needs one.
     */
    public final DataCache createInstance() {
        return new DataCache(getProvider(User.class, LoggedInUser.class), getInstance(ThreadsCache.class), getInstance(LocationCache.class), getInstance(ThreadsCacheUpdateRateLimiter.class));
    }
}
