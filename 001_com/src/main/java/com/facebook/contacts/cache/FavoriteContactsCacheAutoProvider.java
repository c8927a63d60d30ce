/*
 * Injection provider that builds a new FavoriteContactsCache on each get, using the clock supplied
 * by the time module's system-clock provider to measure staleness.
 */
package com.facebook.contacts.cache;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class FavoriteContactsCacheAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return new FavoriteContactsCache((Clock) TimeModule$SystemClockProvider.getInstance((InjectorLike) this));
    }
}
