package com.facebook.backgroundtasks;

import static org.junit.Assert.assertEquals;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.common.android.AndroidModule$LocalBroadcastManagerProvider;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ExecutorsModule$ScheduledExecutorServiceProvider;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.inject.FbInjector;
import com.facebook.inject.ProviderLazy;
import com.facebook.katana.FbandroidApplication;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.inject.util.Providers;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class BackgroundTaskManagerTest {
  private final List<String> runs = new ArrayList<>();

  /** A task that records each run and ends with the given result; a success uses up its work. */
  private class Task extends AbstractBackgroundTask {
    private Set<Class<? extends Annotation>> tags = ImmutableSet.of();
    private final Set<BackgroundTask$Prerequisite> prerequisites;
    private boolean hasWork;
    private final BackgroundResult result;

    Task(String name, Set<BackgroundTask$Prerequisite> prerequisites, boolean hasWork,
        BackgroundResult result) {
      super(name);
      this.prerequisites = prerequisites;
      this.hasWork = hasWork;
      this.result = result;
    }

    @Override
    public Set<BackgroundTask$Prerequisite> getPrerequisites() {
      return prerequisites;
    }

    @Override
    public Set<Class<? extends Annotation>> getTags() {
      return tags;
    }

    @Override
    public boolean shouldRun() {
      return hasWork;
    }

    @Override
    public ListenableFuture<BackgroundResult> runTask() {
      runs.add(getName());
      hasWork &= !result.isSuccess();
      return Futures.immediateFuture(result);
    }
  }

  @Test
  public void runsTheTasksWhosePrerequisitesHoldAndNotTheOthers() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    Task queued = new Task("queued", EnumSet.noneOf(BackgroundTask$Prerequisite.class), false,
        BackgroundResult.SUCCESS);
    queued.tags = ImmutableSet.<Class<? extends Annotation>>of(Deprecated.class);
    Set<BackgroundTask> tasks = ImmutableSet.<BackgroundTask>of(queued,
        new Task("free", EnumSet.noneOf(BackgroundTask$Prerequisite.class), true,
            BackgroundResult.SUCCESS),
        new Task("needs_login", EnumSet.of(BackgroundTask$Prerequisite.USER_LOGGED_IN), true,
            BackgroundResult.SUCCESS),
        new Task("idle", EnumSet.noneOf(BackgroundTask$Prerequisite.class), false,
            BackgroundResult.SUCCESS),
        new Task("flaky", EnumSet.noneOf(BackgroundTask$Prerequisite.class), true,
            BackgroundResult.FAILURE_CAN_RETRY));
    BackgroundTaskManager manager = new BackgroundTaskManager(
        MoreExecutors.newDirectExecutorService(),
        ExecutorsModule$ScheduledExecutorServiceProvider.getInstance(injector),
        DefaultUserInteractionController.getInstance(injector),
        injector.getInstance(AppStateManager.class),
        AndroidModule$LocalBroadcastManagerProvider.getLocalBroadcastManager(injector),
        ProviderLazy.create(Providers.of(tasks)),
        BackgroundTaskController.getInstance(injector),
        BackgroundTaskPrerequisiteChecker.getProvider(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        TimeModule$SystemClockProvider.getSystemClock(injector),
        injector.getInstance(AnalyticsConfig.class),
        injector.getInstance(PerformanceLogger.class),
        DefaultThreadWorkLogger.getInstance(injector),
        injector.getInstance(FbErrorReporter.class));

    manager.runTasks();
    assertEquals(0, runs.size());
    manager.initialize();
    assertEquals(ImmutableList.of("free", "flaky"), runs);

    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "4").putString(AuthPrefKeys.TOKEN, "t").commit();
    manager.runTasks();
    // The failed task backs off instead of running again at once; the idle one never runs.
    assertEquals(ImmutableList.of("free", "flaky", "needs_login"), runs);
    // A task waits while an operation of its queue runs.
    manager.onQueueOperationStarted(Deprecated.class);
    queued.hasWork = true;
    manager.runTasks();
    assertEquals(3, runs.size());
    manager.onQueueOperationFinished(Deprecated.class);
    assertEquals(ImmutableList.of("free", "flaky", "needs_login", "queued"), runs);
  }
}
