/*
 * Builds ThreadLocationPrefManager objects for injection. Each get call constructs a new manager
 * from shared preferences, the data cache, the error reporter and a clock.
 */
package com.facebook.orca.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ThreadLocationPrefManagerAutoProvider extends AbstractProvider<ThreadLocationPrefManager> {
    @Override
    public final ThreadLocationPrefManager get() {
        return createInstance();
    }

    public final ThreadLocationPrefManager createInstance() {
        // The clock is the system clock from the time module, looked up with this provider acting
        // as the injector, while the other three dependencies are resolved by class.
        return new ThreadLocationPrefManager(getInstance(FbSharedPreferences.class), getInstance(DataCache.class), getInstance(FbErrorReporter.class), (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this));
    }
}
