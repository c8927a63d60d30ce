/*
 * Checks that BackgroundTaskManager runs only the tasks that have work and whose prerequisites
 * hold, holds back a task that asked for a retry, and delays a tagged task while an operation of
 * its queue runs. The custom App adds five Task subclasses to the BackgroundTask set, an init hook
 * that blocks the high priority background init set until initHeld is released, and a listener
 * that counts down managerInitialized when the after-UI-loaded set completes. The injector, not
 * the test, creates these objects, so they report through static fields. The test waits by polling
 * the runs list and the default executor pool's task counts.
 */
package com.facebook.backgroundtasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.common.executors.ExecutorsModule$DefaultExecutorServiceProvider;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.InitCompletedListener;
import com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThread;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.lang.annotation.Annotation;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundTaskManagerTest.App.class)
public class BackgroundTaskManagerTest {
  /**
   * Pool threads append here while the test thread reads, hence a thread-safe list; entries keep
   * run order.
   */
  private static final List<String> runs = new CopyOnWriteArrayList<>();
  /**
   * Counted down once by the test; until then HeldInit keeps the init thread blocked.
   */
  private static final CountDownLatch initHeld = new CountDownLatch(1);
  /**
   * Counted down by ManagerInitialized when the init set that sets up the manager has completed.
   */
  private static final CountDownLatch managerInitialized = new CountDownLatch(1);

  /** A task that records each run and ends with the given result; a success uses up its work. */
  private static class Task extends AbstractBackgroundTask {
    /**
     * Empty by default; Queued sets Deprecated as its tag, the same class the test passes to
     * onQueueOperationStarted and onQueueOperationFinished.
     */
    Set<Class<? extends Annotation>> tags = ImmutableSet.of();
    private final Set<BackgroundTask$Prerequisite> prerequisites;
    /**
     * Written by the test thread and read by pool threads, hence volatile.
     */
    volatile boolean hasWork;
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
      // A success clears the work and a failure keeps it. For example Free runs once and then has
      // no work, while Flaky still has work after its FAILURE_CAN_RETRY.
      hasWork &= !result.isSuccess();
      // The result is already complete, so the manager sees each run finish at once.
      return Futures.immediateFuture(result);
    }
  }

  /**
   * The test relies on injector.getInstance(Queued.class) giving the same object the manager
   * holds, so that setting its hasWork reaches the manager.
   */
  @Singleton
  public static class Queued extends Task {
    public Queued() {
      super("queued", EnumSet.noneOf(BackgroundTask$Prerequisite.class), false,
          BackgroundResult.SUCCESS);
      tags = ImmutableSet.<Class<? extends Annotation>>of(Deprecated.class);
    }
  }

  public static class Free extends Task {
    public Free() {
      super("free", EnumSet.noneOf(BackgroundTask$Prerequisite.class), true,
          BackgroundResult.SUCCESS);
    }
  }

  /**
   * Has work but needs USER_LOGGED_IN, so it runs only after the test writes a user id and token.
   */
  public static class NeedsLogin extends Task {
    public NeedsLogin() {
      super("needs_login", EnumSet.of(BackgroundTask$Prerequisite.USER_LOGGED_IN), true,
          BackgroundResult.SUCCESS);
    }
  }

  /**
   * Never has work, so the manager should never run it.
   */
  public static class Idle extends Task {
    public Idle() {
      super("idle", EnumSet.noneOf(BackgroundTask$Prerequisite.class), false,
          BackgroundResult.SUCCESS);
    }
  }

  /**
   * Always fails with a retryable result and keeps its work.
   */
  public static class Flaky extends Task {
    public Flaky() {
      super("flaky", EnumSet.noneOf(BackgroundTask$Prerequisite.class), true,
          BackgroundResult.FAILURE_CAN_RETRY);
    }
  }

  /** Holds the program's init sets until the test lets them go. */
  public static class HeldInit implements INeedInit {
    @Override
    public void initialize() {
      // Blocks the init thread without reacting to interrupts until the test releases initHeld.
      Uninterruptibles.awaitUninterruptibly(initHeld);
    }
  }

  /** Hears that the set holding the manager's initialization has run. */
  public static class ManagerInitialized implements InitCompletedListener {
    @Override
    public void onInitCompleted() {
      managerInitialized.countDown();
    }
  }

  /** The program with the test's tasks and init hooks among its roots. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AbstractLibraryModule() {
            @Override
            protected void configure() {
              bindMulti(BackgroundTask.class).add(Queued.class).add(Free.class)
                  .add(NeedsLogin.class).add(Idle.class).add(Flaky.class);
              // Putting HeldInit in the high priority background set holds that set, and so the
              // manager's setup, until the test is ready.
              bindAnnotatedMulti(INeedInit.class, NeedsHighPriorityInitOnBackgroundThread.class)
                  .add(HeldInit.class);
              bindAnnotatedMulti(InitCompletedListener.class,
                  NeedsAfterUILoadedInitOnBackgroundThread.class).add(ManagerInitialized.class);
            }
          }).build();
    }
  }

  /** Waits until the pool the manager runs its passes on has run all that it was given. */
  private static void settle(ThreadPoolExecutor pool) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 30000;
    // Checks every 10 ms for up to 30 seconds. On timeout it returns without error, which leaves
    // the following assertions to fail.
    while (pool.getCompletedTaskCount() < pool.getTaskCount()
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
  }

  /** Waits until the tasks have run the given number of times, then until the pool is idle. */
  private static void awaitRuns(int count, ThreadPoolExecutor pool) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 30000;
    // Waiting for the count alone is not enough, since a pass may still be running, so the pool is
    // settled afterwards.
    while (runs.size() < count && System.currentTimeMillis() < deadline) {
      Thread.sleep(10);
    }
    settle(pool);
  }

  @Test
  public void runsTheTasksWhosePrerequisitesHoldAndNotTheOthers() throws Exception {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    BackgroundTaskManager manager = injector.getInstance(BackgroundTaskManager.class);
    Queued queued = injector.getInstance(Queued.class);
    ThreadPoolExecutor pool =
        (ThreadPoolExecutor) ExecutorsModule$DefaultExecutorServiceProvider.getInstance(injector);

    // The manager has not been initialized yet, so this pass runs nothing.
    manager.runTasks();
    assertEquals(0, runs.size());
    // The program initializes the manager in its init sets once they are let go and its first
    // screen has loaded.
    initHeld.countDown();
    Robolectric.buildActivity(Activity.class).setup();
    // Running the main looper's queued work lets the after-UI-loaded init set start.
    ShadowLooper.idleMainLooper();
    assertTrue(managerInitialized.await(30, TimeUnit.SECONDS));
    // Free and Flaky have work and no prerequisites. NeedsLogin lacks a login, and Idle and Queued
    // have no work.
    awaitRuns(2, pool);
    assertEquals(ImmutableList.of("free", "flaky"), runs);

    // Writing a user id and token is what satisfies USER_LOGGED_IN here.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "4").putString(AuthPrefKeys.TOKEN, "t").commit();
    manager.runTasks();
    awaitRuns(3, pool);
    // The failed task backs off instead of running again at once; the idle one never runs.
    assertEquals(ImmutableList.of("free", "flaky", "needs_login"), runs);
    // A task waits while an operation of its queue runs.
    manager.onQueueOperationStarted(Deprecated.class);
    // Queued gains work only while its queue is busy, so any run of it must wait for the queue.
    queued.hasWork = true;
    manager.runTasks();
    settle(pool);
    // Still three, so the pass skipped Queued while its queue was busy.
    assertEquals(3, runs.size());
    // No runTasks call follows, so finishing the operation is what brings Queued to run.
    manager.onQueueOperationFinished(Deprecated.class);
    awaitRuns(4, pool);
    assertEquals(ImmutableList.of("free", "flaky", "needs_login", "queued"), runs);
  }
}
