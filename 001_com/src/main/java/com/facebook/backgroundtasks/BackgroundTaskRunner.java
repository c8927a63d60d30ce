/*
 * start registers the tasks, then runTasks merges requests through passPending and posts runPass
 * to the executor. runPass picks startable tasks under the lock, starts them outside it and
 * schedules a later runTasks for the nearest wait. Each task's future ends in finish, which
 * updates its TaskInfo and asks for another pass. taskInfos, running and passPending are guarded
 * by the runner's monitor; busyQueues is a concurrent multiset changed outside it.
 */
package com.facebook.backgroundtasks;

import android.support.v4.content.LocalBroadcastManager;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.ThreadWorkLogger;
import com.facebook.common.time.Clock;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.userinteraction.UserInteractionListener;
import com.facebook.debug.log.BLog;
import com.facebook.inject.Lazy;
import com.facebook.performancelogger.PerformanceLogger;
import com.google.common.collect.ConcurrentHashMultiset;
import com.google.common.collect.Multiset;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the registered background tasks in passes on the executor. A pass starts each task that is
 * not running, not disabled, not waiting on a busy queue or a retry, whose prerequisites hold and
 * that has work. A failed task that may retry backs off; one that may not is skipped from then on.
 * Passes wait while the user interacts with the app.
 */
public class BackgroundTaskRunner implements BackgroundTaskRunnerCallback {
  private static final Class<?> logTag = BackgroundTaskRunner.class;
  /**
   * The first and the largest retry delays given to TaskInfo.backOff: 30,000 ms and 1,800,000 ms.
   */
  static final long INITIAL_RETRY_DELAY_MS = 30 * 1000L;
  static final long MAX_RETRY_DELAY_MS = 30 * 60 * 1000L;

  private final ExecutorService executor;
  private final ScheduledExecutorService scheduledExecutor;
  private final UserInteractionController userInteractionController;
  private final Lazy<Set<BackgroundTask>> backgroundTasks;
  private final BackgroundTaskController controller;
  private final javax.inject.Provider<BackgroundTaskPrerequisiteChecker> prerequisiteCheckerProvider;
  private final Clock clock;
  private final PerformanceLogger performanceLogger;
  private final ThreadWorkLogger threadWorkLogger;
  private final FbErrorReporter errorReporter;

  /**
   * Counts overlapping operations per queue: two starts and one finish on a tag still leave it
   * busy.
   */
  private final Multiset<Class<? extends Annotation>> busyQueues = ConcurrentHashMultiset.create();
  private final List<TaskInfo> taskInfos = new ArrayList<>();
  private final Set<TaskInfo> running = new HashSet<>();
  /**
   * True from the moment runTasks posts a pass until that pass begins.
   */
  private boolean passPending;

  public BackgroundTaskRunner(
      ExecutorService executor,
      ScheduledExecutorService scheduledExecutor,
      UserInteractionController userInteractionController,
      AppStateManager appStateManager,
      LocalBroadcastManager localBroadcastManager,
      Lazy<Set<BackgroundTask>> backgroundTasks,
      BackgroundTaskController controller,
      javax.inject.Provider<BackgroundTaskPrerequisiteChecker> prerequisiteCheckerProvider,
      AndroidThreadUtil androidThreadUtil,
      Clock clock,
      AnalyticsConfig analyticsConfig,
      PerformanceLogger performanceLogger,
      ThreadWorkLogger threadWorkLogger,
      FbErrorReporter errorReporter) {
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
    this.userInteractionController = userInteractionController;
    this.backgroundTasks = backgroundTasks;
    this.controller = controller;
    this.prerequisiteCheckerProvider = prerequisiteCheckerProvider;
    this.clock = clock;
    this.performanceLogger = performanceLogger;
    this.threadWorkLogger = threadWorkLogger;
    this.errorReporter = errorReporter;
  }

  /** Takes the registered tasks and runs the first pass. */
  public final void start() {
    // The lock guards taskInfos, which runPass reads; each call adds every registered task again,
    // so the runner expects one call.
    synchronized (this) {
      for (BackgroundTask task : backgroundTasks.get()) {
        task.setRunnerCallback(this);
        taskInfos.add(new TaskInfo(task));
      }
    }
    // A pass dropped during user interaction is asked for again here, when interaction ends.
    userInteractionController.addListener(new UserInteractionListener() {
      @Override
      public void onUserInteractionChanged(boolean interacting) {
        if (!interacting) {
          runTasks();
        }
      }
    });
    runTasks();
  }

  /** Asks for a pass; asks made while one is pending share it. */
  @Override
  public final void runTasks() {
    synchronized (this) {
      // Three calls before the executor runs the first post give one runPass.
      if (passPending) {
        return;
      }
      passPending = true;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        runPass();
      }
    });
  }

  /** Tasks tagged with the queue wait until its operation ends. */
  public final void onQueueOperationStarted(Class<? extends Annotation> tag) {
    // Adds one count for the tag; isQueueBusy then holds back tasks that have the tag among their
    // tags or their excluded tags.
    busyQueues.add(tag);
  }

  public final void onQueueOperationFinished(Class<? extends Annotation> tag) {
    // Removes one count, then asks for a pass so tasks waiting on this queue can start.
    busyQueues.remove(tag);
    runTasks();
  }

  private void runPass() {
    List<TaskInfo> toStart = new ArrayList<>();
    long nextCheckMs = -1;
    synchronized (this) {
      // Cleared before the checks, so a runTasks arriving during this pass posts a new pass
      // instead of being lost.
      passPending = false;
      // Schedules nothing; the interaction listener asks for a pass when interaction ends.
      if (userInteractionController.isUserInteracting()) {
        return;
      }
      for (TaskInfo info : taskInfos) {
        if (canStart(info)) {
          running.add(info);
          toStart.add(info);
        } else if (!running.contains(info) && !info.isSkipped()) {
          long delayMs = info.getDelayMs(clock);
          if (delayMs > 0 && (nextCheckMs < 0 || delayMs < nextCheckMs)) {
            nextCheckMs = delayMs;
          }
        }
      }
    }
    // Started outside the lock, so task start code runs without holding the monitor that finish
    // and runTasks take.
    for (TaskInfo info : toStart) {
      start(info);
    }
    // At most one timer per pass, and it only asks for a pass.
    if (nextCheckMs > 0) {
      scheduledExecutor.schedule(new Runnable() {
        @Override
        public void run() {
          runTasks();
        }
      }, nextCheckMs, TimeUnit.MILLISECONDS);
    }
  }

  private boolean canStart(TaskInfo info) {
    BackgroundTask task = info.getTask();
    // The plain state checks run first; the prerequisite checker and shouldRun are reached only
    // when all of them pass.
    if (running.contains(info) || info.isSkipped() || controller.isDisabled(task)
        || info.isBackingOff(clock) || isQueueBusy(task.getTags())
        || isQueueBusy(task.getExcludedTags())) {
      return false;
    }
    // Gets a new checker from the provider for each task checked.
    return prerequisiteCheckerProvider.get().arePrerequisitesMet(task) && task.shouldRun();
  }

  private boolean isQueueBusy(Set<Class<? extends Annotation>> tags) {
    for (Class<? extends Annotation> tag : tags) {
      if (busyQueues.contains(tag)) {
        return true;
      }
    }
    return false;
  }

  private void start(final TaskInfo info) {
    // The same marker string ties markerStart here to markerEnd in finish.
    final String marker = "BackgroundTask:" + info;
    BLog.debug(logTag, "Starting %s", info);
    performanceLogger.markerStart(marker);
    ListenableFuture<BackgroundResult> result;
    try {
      result = info.startTask(threadWorkLogger);
    } catch (RuntimeException e) {
      errorReporter.report("BackgroundTaskRunner", "Task " + info + " failed to start", e);
      result = Futures.immediateFailedFuture(e);
    }
    Futures.addCallback(result, new FutureCallback<BackgroundResult>() {
      @Override
      public void onSuccess(BackgroundResult backgroundResult) {
        // A null result counts as a failure that may retry.
        finish(info, marker, backgroundResult != null && backgroundResult.isSuccess(),
            backgroundResult == null || backgroundResult.canRetry());
      }

      @Override
      public void onFailure(Throwable t) {
        // A failed future counts as a failure that may retry.
        finish(info, marker, false, true);
      }
    }, executor);
  }

  private void finish(TaskInfo info, String marker, boolean success, boolean canRetry) {
    performanceLogger.markerEnd(marker);
    synchronized (this) {
      // Leaving running lets the next pass consider the task again.
      running.remove(info);
      info.reportStats(success);
      // Success resets the back-off, a failure that may retry backs off, and any other failure
      // marks the task skipped, which canStart and the delay scan both pass over from then on.
      if (success) {
        info.reset();
      } else if (canRetry) {
        info.backOff(clock, INITIAL_RETRY_DELAY_MS, MAX_RETRY_DELAY_MS);
      } else {
        info.setSkipped(true);
      }
    }
    BLog.debug(logTag, "%s %s", info, success ? "succeeded" : "failed");
    // A finished task may have more work, and a backed-off one needs its retry scheduled.
    runTasks();
  }
}
