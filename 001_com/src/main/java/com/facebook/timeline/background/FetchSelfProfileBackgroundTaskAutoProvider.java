/*
 * Supplies FetchSelfProfileBackgroundTask to the injector: get delegates to createInstance, which
 * builds a new task on every call. Each constructor argument is drawn from the injector in the
 * constructor's parameter order. The analytics logger, HTTP flight recorder supplier, RAM cache
 * and logged-in user id arrive as providers, so the task resolves them only when it uses them.
 * Every other dependency is resolved here, at construction. Because each call creates a new task,
 * each task also starts with its own rate limiter and no data fetcher.
 */
package com.facebook.timeline.background;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.device.ScreenUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.http.common.HttpFlightRecorderRequestSupplier;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.timeline.abtest.TimelinePlutoniumHeaderExperiment;
import com.facebook.timeline.cache.ram.TimelineRamCache;
import com.facebook.timeline.cache.ram.TimelineRamCacheExperiment;

public final class FetchSelfProfileBackgroundTaskAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createInstance();
    }

    public final FetchSelfProfileBackgroundTask createInstance() {
        // The user id provider comes from LoggedInUserModule, matching the task's @LoggedInUserId
        // field; the clock is the system clock, which times the task's seven-day rate limiter.
        return new FetchSelfProfileBackgroundTask(getProviderForClass(AnalyticsLogger.class), (Context) getInstance(Context.class), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this), (BlueServiceRegistry) BlueServiceRegistry.getInstance(this), (AppChoreographer) DefaultAppChoreographer.getInstance(this), (CacheTracker$Factory) getInstance(CacheTracker$Factory.class), (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this), (FbErrorReporter) getInstance(FbErrorReporter.class), (FbSharedPreferences) getInstance(FbSharedPreferences.class), getProviderForClass(HttpFlightRecorderRequestSupplier.class), TimelineRamCache.getProvider(this), (QuickExperimentController) getInstance(QuickExperimentController.class), (ScreenUtil) ScreenUtil.getInstance(this), LoggedInUserModule.LoggedInUserIdProvider.getProvider(this), (TimelineRamCacheExperiment) TimelineRamCacheExperiment.getInstance(this), (TimelinePlutoniumHeaderExperiment) TimelinePlutoniumHeaderExperiment.getInstance(this));
    }
}
