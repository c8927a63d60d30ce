/*
 * Connects app initialization and the service-queue hook to a BackgroundTaskRunner. The
 * constructor only stores the injected dependencies. initialize builds the runner from all of them
 * and starts it. Until initialize has run, runner is null, and onQueueOperationStarted,
 * onQueueOperationFinished and runTasks silently do nothing, so queue events that arrive earlier
 * are dropped rather than held.
 */
package com.facebook.backgroundtasks;

import android.support.v4.content.LocalBroadcastManager;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.ThreadWorkLogger;
import com.facebook.common.init.INeedInit;
import com.facebook.common.time.Clock;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.BlueServiceQueueHook;
import com.facebook.inject.Lazy;
import com.facebook.performancelogger.PerformanceLogger;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Entry point for Background Task execution. Instantiates and initializes
 * the {@link BackgroundTaskRunner} and connects it to {@link BlueService}.
 */
public class BackgroundTaskManager implements INeedInit, BlueServiceQueueHook {
  private static Class<?> logTag = BackgroundTaskManager.class;

  private final ExecutorService executor;
  private final ScheduledExecutorService scheduledExecutor;
  private final UserInteractionController userInteractionController;
  private final AppStateManager appStateManager;
  private final LocalBroadcastManager localBroadcastManager;
  /**
   * Passed to the runner still wrapped in Lazy, so constructing this manager does not itself
   * produce the task set.
   */
  private final Lazy<Set<BackgroundTask>> backgroundTasks;
  private final BackgroundTaskController controller;
  /**
   * A Provider rather than a single checker, so the runner can obtain a checker whenever it asks.
   */
  private final Provider<BackgroundTaskPrerequisiteChecker> prerequisiteCheckerProvider;
  private final AndroidThreadUtil androidThreadUtil;
  private final Clock clock;
  private final AnalyticsConfig analyticsConfig;
  private final PerformanceLogger performanceLogger;
  private final ThreadWorkLogger threadWorkLogger;
  private final FbErrorReporter errorReporter;

  /**
   * Written only by initialize and read by the three forwarding methods. Each of them checks it
   * for null first.
   */
  private BackgroundTaskRunner runner;

  @Inject
  public BackgroundTaskManager(
      ExecutorService executor,
      ScheduledExecutorService scheduledExecutor,
      UserInteractionController userInteractionController,
      AppStateManager appStateManager,
      LocalBroadcastManager localBroadcastManager,
      Lazy<Set<BackgroundTask>> backgroundTasks,
      BackgroundTaskController controller,
      Provider<BackgroundTaskPrerequisiteChecker> prerequisiteCheckerProvider,
      AndroidThreadUtil androidThreadUtil,
      Clock clock,
      AnalyticsConfig analyticsConfig,
      PerformanceLogger performanceLogger,
      ThreadWorkLogger threadWorkLogger,
      FbErrorReporter errorReporter) {
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
    this.userInteractionController = userInteractionController;
    this.appStateManager = appStateManager;
    this.localBroadcastManager = localBroadcastManager;
    this.androidThreadUtil = androidThreadUtil;
    this.backgroundTasks = backgroundTasks;
    this.controller = controller;
    this.prerequisiteCheckerProvider = prerequisiteCheckerProvider;
    this.clock = clock;
    this.analyticsConfig = analyticsConfig;
    this.performanceLogger = performanceLogger;
    this.threadWorkLogger = threadWorkLogger;
    this.errorReporter = errorReporter;
  }

  @Override
  public final void initialize() {
    BLog.debug(logTag, "Starting background task thread.");
    // Calling initialize a second time builds and starts a fresh runner and overwrites this field.
    // Nothing here stops the earlier runner, and it no longer receives forwarded calls.
    runner = new BackgroundTaskRunner(
        executor, scheduledExecutor, userInteractionController,
        appStateManager, localBroadcastManager, 
        backgroundTasks, controller, prerequisiteCheckerProvider,
        androidThreadUtil, clock, analyticsConfig, performanceLogger, threadWorkLogger, errorReporter);
    runner.start();
  }

  /**
   * @see BackgroundTaskRunner#onQueueOperationStarted(java.lang.Class)
   */
  @Override
  public final void onQueueOperationStarted(Class<? extends Annotation> tag) {
    // Covers hook calls that reach the manager before initialize has created the runner.
    if (runner != null) {
      runner.onQueueOperationStarted(tag);
    }
  }

  /**
   * @see BackgroundTaskRunner#onQueueOperationFinished(java.lang.Class)
   */
  @Override
  public final void onQueueOperationFinished(Class<? extends Annotation> tag) {
    if (runner != null) {
      runner.onQueueOperationFinished(tag);
    }
  }

  /**
   * @see com.facebook.backgroundtasks.BackgroundTaskRunner#runTasks
   */
  public final void runTasks() {
    // Tasks can call this to prompt the runner outside queue events. Before initialize it has no
    // effect.
    if (runner != null) {
      runner.runTasks();
    }
  }

}
