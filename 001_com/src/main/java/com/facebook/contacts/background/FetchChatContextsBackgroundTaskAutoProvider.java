/*
 * Injection provider that builds a new FetchChatContextsBackgroundTask on each get call.
 */
package com.facebook.contacts.background;

import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.contacts.annotations.IsChatContextEnabled;
import com.facebook.contacts.cache.DynamicContactDataCache;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class FetchChatContextsBackgroundTaskAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        // The enabled flag and the contact cache are passed as providers, not values, so the task
        // reads the Boolean bound under IsChatContextEnabled and the cache each time it evaluates
        // shouldRun. The clock is the one the time module's system-clock provider supplies.
        return new FetchChatContextsBackgroundTask(getAnnotatedProvider(Boolean.class, IsChatContextEnabled.class), getProviderForClass(DynamicContactDataCache.class), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this), (AppStateManager) getInstance(AppStateManager.class), (Clock) TimeModule$SystemClockProvider.getInstance((InjectorLike) this));
    }
}
