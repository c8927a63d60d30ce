package com.facebook.backgroundtasks;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.common.android.AndroidModule$LocalBroadcastManagerProvider;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ExecutorsModule$ScheduledExecutorServiceProvider;
import com.facebook.common.idleexecutor.IdleExecutorModule$IdleExecutorProvider;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.inject.AbstractProvider;
import com.facebook.performancelogger.PerformanceLogger;

/**
 * Builds a BackgroundTaskManager by hand for the injector. Each dependency comes from a module
 * provider, a static getInstance helper, or this provider's own getInstance, passed in the order
 * the manager's constructor declares them. Every get call constructs a new manager, although
 * BackgroundTaskController.getInstance hands back the one shared controller.
 */
public final class BackgroundTaskManagerAutoProvider extends AbstractProvider<BackgroundTaskManager> {
  @Override
  public final BackgroundTaskManager get() {
    return createBackgroundTaskManager();
  }

  private BackgroundTaskManager createBackgroundTaskManager() {
    // The argument order must match the constructor exactly. Several parameters are interfaces, so
    // a swap of same-typed arguments would still compile.
    return new BackgroundTaskManager(
        IdleExecutorModule$IdleExecutorProvider.getInstance(this),
        ExecutorsModule$ScheduledExecutorServiceProvider.getInstance(this),
        DefaultUserInteractionController.getInstance(this),
        getInstance(AppStateManager.class),
        AndroidModule$LocalBroadcastManagerProvider.getLocalBroadcastManager(this),
        getLazyInstances(BackgroundTask.class),
        BackgroundTaskController.getInstance(this),
        BackgroundTaskPrerequisiteChecker.getProvider(this),
        DefaultAndroidThreadUtil.getInstance(this),
        TimeModule$SystemClockProvider.getSystemClock(this),
        getInstance(AnalyticsConfig.class),
        getInstance(PerformanceLogger.class),
        DefaultThreadWorkLogger.getInstance(this),
        getInstance(FbErrorReporter.class)
    );
  }
}
