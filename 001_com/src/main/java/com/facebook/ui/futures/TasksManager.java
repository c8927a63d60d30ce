package com.facebook.ui.futures;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.futures.DisposableFutureCallback;
import com.facebook.common.futures.FutureAndCallbackHolder;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Multiset;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

/**
 * A generic task manager(keyed by some id)
 *
 * Features:
 * - keeps track of "in progress tasks", and auto removes them from the TaskManager when the
 *   task completes (fails or succeeds) / cancels
 * - allows "overwriting" old tasks with the same id with a new task
 * - exposes hasTask to query if a given task is in progress
 * - exposes cancellation of in progress task
 * - keeps track of a callback which will e.g update your UI on completion.
 *   It is up to the user to register/unregister the callback when your UI stops being interested
 *   in the result.
 */
@ThreadSafe
public class TasksManager<Key> {
  private final AndroidThreadUtil threadUtil;
  private final Executor uiExecutor;

  /**
   * This is a multimap because submitWithOlderCleanup adds without cancelling, so one key can hold
   * several tasks. The other submit methods keep at most one task per key.
   */
  @GuardedBy("this")
  final ArrayListMultimap<Key, FutureAndCallbackHolder<?>> tasks;

   private static TasksManager createInstance(InjectorLike injector) {
     return new TasksManager<>(
         (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(
             injector),
         injector.getAnnotatedInstance(
             ScheduledExecutorService.class,
             ForUiThread.class));
   }

   /**
    * Returns a new manager on every call, with its own empty task map.
    */
   public static TasksManager getInstance(InjectorLike injector) {
     return createInstance(injector);
   }

   @Inject
   public TasksManager(AndroidThreadUtil threadUtil, @ForUiThread ScheduledExecutorService executorService) {
     this.threadUtil = threadUtil;
     this.uiExecutor = executorService;
     tasks = ArrayListMultimap.create();
   }

   /**
    * Checks if there is a task with the given key before submitting a new task.
    * It is up to the caller to call this method with proper synchronization.
    *
    * Returns true if the task was submitted. When false is returned, no task was submitted.
    */
   public final <T> boolean submitIfAbsent(
       Key key,
       Callable<ListenableFuture<T>> task,
       DisposableFutureCallback<T> callback) {
     // hasTask and submitTask take the lock separately. Keeping callers on the UI thread is what
     // stops two submissions from both passing this check.
     threadUtil.assertOnUiThread();
     if (hasTask(key)) {
       return false;
     }
     submitTask(key, task, new CallbackWithCleanup<T>(key, callback));
     return true;
   }

   /**
   * Cancels the tasks with the given key before submitting a new task.
   * It is up to the caller to call this method with proper synchronization.
   */
  public final <T> void submitReplacing(
      Key key,
      Callable<ListenableFuture<T>> task,
      DisposableFutureCallback<T> callback) {
    threadUtil.assertOnUiThread();
    // Old tasks are cancelled before the new holder is stored, so the new one is never caught by
    // this cancel.
    cancelTasks(key);
    submitTask(key, task, new CallbackWithCleanup<T>(key, callback));
  }

  /**
   * @param key of the task
   *
   * This method constructs and submits task of type {@link CallbackWithOlderTasksCleanup}
   * so that after the callback is done, the task will be automatically removed from
   * the manager
   *
   * It is up to the caller to call this method with proper synchronization.
   */
  public final <T> void submitWithOlderCleanup(
      Key key,
      Callable<ListenableFuture<T>> taskCallable,
      DisposableFutureCallback<T> callback) {
    // No UI-thread check and no cancellation here; earlier tasks under the key stay until one of
    // them succeeds.
    submitTask(key, taskCallable, new CallbackWithOlderTasksCleanup<T>(key, callback));
  }

  private <T> void submitTask(Key key,
                              Callable<ListenableFuture<T>> taskCallable,
                              CallbackWithCleanup<T> cleanupCallback) {
    ListenableFuture<T> task;
    try {
      // The callable runs on the calling thread outside the lock. A checked exception is rethrown
      // wrapped in RuntimeException, and nothing is stored.
      task = taskCallable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    final FutureAndCallbackHolder<T> taskAndCallbackHolder =
        new FutureAndCallbackHolder<>(task, cleanupCallback);
    // The holder is stored before the callback is attached, so a future that is already done still
    // finds its entry to remove.
    synchronized (this) {
      tasks.put(key, taskAndCallbackHolder);
    }
    attachCallback(taskAndCallbackHolder);
  }

  /**
   * @param key of the task
   * @return true if there is a task stored for the given key
   */
  public final synchronized boolean hasTask(Key key) {
    return tasks.containsKey(key);
  }

  /**
   * @return the future associated with the given key. Returns null if there is no such future.
   *
   * Note: the caller should be careful in regards to the future's lifecycle:
   * this class is meant to help to keep in memory and cancel the futures.
   */
  @Nullable
  public final synchronized ListenableFuture<?> getTask(Key key) {
    List<FutureAndCallbackHolder<?>> holders = tasks.get(key);
    // Fails when several tasks share the key, which only submitWithOlderCleanup can produce.
    Preconditions.checkState(holders.size() <= 1);
    return holders.isEmpty() ? null : holders.get(0).getFuture();
  }

  /**
   * @return true if there are any tasks in flight
   */
  public final synchronized boolean hasAnyTasks() {
    return !tasks.isEmpty();
  }

  /**
   * @return a multiset of keys associated with the in flight tasks
   */
  public final synchronized Multiset<Key> getTaskKeys() {
    // Returns a copy of the keys, so callers can iterate it outside the lock.
    return HashMultiset.create(tasks.keys());
  }

  /**
   * Cancels in flight tasks identified by key
   */
  public final void cancelTasks(Key key) {
    if (!hasTask(key)) {
      return; // do not enter the synchronized block if there's no task to cancel
    }

    ArrayList<FutureAndCallbackHolder<?>> toCancel;
    synchronized (this) {
      // cancel() call acquires a lock, and corresponding Callback has to remove itself from
      // this collection, so we create a copy before cancelling to avoid a deadlock
      toCancel = Lists.newArrayList(tasks.get(key));
      tasks.removeAll(key);
    }
    for (FutureAndCallbackHolder<?> taskAndCallbackHolder : toCancel) {
      // The entries are already gone, so any removeTask reached through this cancel finds nothing
      // to remove.
      taskAndCallbackHolder.cancel(/*mayCancelIfRunning*/ false);
    }
  }

  /**
   * Cancels all in-flight tasks
   */
  public final synchronized void cancelAllTasks() {
    // Each cancelTasks removes every holder for the picked key, so the loop ends. Re-entering this
    // lock from cancelTasks is allowed for Java monitors.
    while (!tasks.isEmpty()) {
      Key taskKey = tasks.keySet().iterator().next();
      cancelTasks(taskKey);
    }
  }

  private <T> void attachCallback(FutureAndCallbackHolder<T> taskAndCallbackHolder) {
    // Callbacks run on the UI executor, so the wrapped callback is called on that thread.
    Futures.addCallback(
        taskAndCallbackHolder.getFuture(),
        taskAndCallbackHolder.getCallback(),
        uiExecutor);
  }

  /**
   * This is called by the CallbackWithCleanup implementations,
   * it is up to the caller to call this method with proper synchronization.
   */
  final synchronized void removeTask(Key key, DisposableFutureCallback<?> callback) {
      // Matches by callback identity so only this submission's holder is removed when several
      // share the key. The break stops iteration right after the list changes.
      for (FutureAndCallbackHolder<?> taskAndCallbackHolder : tasks.get(key)) {
        if (taskAndCallbackHolder.getCallback() == callback) {
          tasks.remove(key, taskAndCallbackHolder);
          break;
        }
      }
  }

  /**
   * A callback that cleans up itself after it's executed or has been cancelled, by removing its
   * future from the TaskManager
   */
  private class CallbackWithCleanup<T> implements DisposableFutureCallback<T> {

    protected final DisposableFutureCallback<T> callback;
    protected final Key key;
    protected boolean isCallbackDisposed = false;

    public CallbackWithCleanup(Key key, DisposableFutureCallback<T> callback) {
      this.key = key;
      this.callback = callback;
    }

    @Override
    public void onSuccess(T result) {
      // The entry is removed before delivery, so the callback sees hasTask false for its key and
      // can submit again.
      removeTask(key, this);
      if (!isCallbackDisposed) {
        callback.onSuccess(result);
      }
    }

    @Override
    public void onCancellation() {
      // Cancellation only removes the entry; the wrapped callback is never notified.
      removeTask(key, this);
    }

    @Override
    public void onFailure(Throwable result) {
      removeTask(key, this);
      if (!isCallbackDisposed) {
        callback.onFailure(result);
      }
    }

    /**
     * Call this method to indicate that given callback will no longer
     * be interested in the outcome (result, error) of the task.
     *
     * This is preferred to just cancelling the task itself plus
     * removing the callback from a listenable future because typically
     * the underlying task is shared between different consumers
     */
    @Override
    public void disposeCallback() {
      // Only stops delivery. The task keeps running and its entry is still removed when it
      // completes.
      isCallbackDisposed = true;
    }
  }

  /**
   * On success, every other task still under the key is cancelled, whether it was submitted
   * earlier or later.
   */
  private class CallbackWithOlderTasksCleanup<T> extends CallbackWithCleanup<T> {

    public CallbackWithOlderTasksCleanup(Key key, DisposableFutureCallback<T> callback) {
      super(key, callback);
    }

    @Override
    public void onSuccess(T result) {
      threadUtil.assertOnUiThread();
      // Also remove older tasks if present. It's important to do so before the result is delivered
      // to the callback so that if the callback tries submiting a task with the same key it
      // won't accidentally cancel the callback.
      cancelTasks(key);
      // cancelTasks above already removed every holder for the key, this one included, so this may
      // find nothing.
      removeTask(key, this);
      if (!isCallbackDisposed) {
        callback.onSuccess(result);
      }
    }
  }
}
