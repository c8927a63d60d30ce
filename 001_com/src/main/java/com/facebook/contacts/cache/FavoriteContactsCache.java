/*
 * Keeps the favorite contacts list together with the clock time it was last set, and stops
 * returning it once more than an hour has passed. Every method that touches the state synchronizes
 * on the instance.
 */
package com.facebook.contacts.cache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.time.Clock;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class FavoriteContactsCache implements IHaveUserData {
    private final Clock clock;
    private ImmutableList<User> favorites;
    /**
     * Zero means never set or cleared, so with a clock far past zero the next read finds the list
     * stale.
     */
    private long lastUpdateTime;

    @Inject
    public FavoriteContactsCache(Clock clock) {
        this.clock = clock;
        this.lastUpdateTime = 0;
    }

    public final synchronized void clearCache() {
        this.favorites = null;
        this.lastUpdateTime = 0;
    }

    public final synchronized void setFavorites(ImmutableList<User> immutableList) {
        this.favorites = immutableList;
        this.lastUpdateTime = this.clock.now();
    }

    public final synchronized ImmutableList<User> getFavorites() {
        expireIfStale();
        return this.favorites;
    }

    public final synchronized long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    // Drops the cached list once it is older than an hour.
    private synchronized void expireIfStale() {
        // For example, if the list was set at t=1000, a read at t=3601001 sees a gap of 3600001
        // and nulls it. lastUpdateTime keeps its old value.
        if (this.clock.now() - this.lastUpdateTime > 3600000) {
            this.favorites = null;
        }
    }

    @Override
    public final void clearUserData() {
        clearCache();
    }
}
