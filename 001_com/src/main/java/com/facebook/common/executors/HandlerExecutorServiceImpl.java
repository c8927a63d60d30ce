/*
 * Runs tasks on its Handler's thread. execute posts them at once, and schedule posts them for a
 * time measured on SystemClock.uptimeMillis. schedule returns a ScheduledTask that removes its
 * task from the handler when cancelled. Only one-shot delays are supported.
 */
package com.facebook.common.executors;

import android.os.Handler;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/** Runs tasks, now or after a delay, on the thread of its Handler. */
public class HandlerExecutorServiceImpl extends AbstractListeningExecutorService
    implements HandlerExecutorService {
  private final Handler handler;

  public HandlerExecutorServiceImpl(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    // Always queues, even when called from the handler's own thread.
    handler.post(command);
  }

  @Override
  public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // Wrapping the command in a ListenableFutureTask gives a future that completes when the posted
    // task runs.
    return schedule(ListenableFutureTask.create(command, null), delay, unit);
  }

  @Override
  public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    return schedule(ListenableFutureTask.create(callable), delay, unit);
  }

  private <V> ListenableScheduledFuture<V> schedule(
      final ListenableFutureTask<V> task, long delay, TimeUnit unit) {
    // postAtTime uses the uptimeMillis clock, so runAt must too; for example, a delay of 2 SECONDS
    // gives runAt = now + 2000. Time spent in deep sleep does not count.
    final long runAt = android.os.SystemClock.uptimeMillis() + unit.toMillis(delay);
    handler.postAtTime(task, runAt);
    return new ScheduledTask<V>(task, runAt);
  }

  @Override
  public ListenableScheduledFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Repeating schedules are refused; only one-shot delays work here.
    throw new UnsupportedOperationException();
  }

  @Override
  public ListenableScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    throw new UnsupportedOperationException();
  }

  /** A posted task; cancelling it also takes it off the handler's queue. */
  private class ScheduledTask<V> extends ForwardingListenableFuture<V>
      implements ListenableScheduledFuture<V> {
    private final ListenableFutureTask<V> task;
    private final long runAt;

    ScheduledTask(ListenableFutureTask<V> task, long runAt) {
      this.task = task;
      this.runAt = runAt;
    }

    @Override
    protected ListenableFutureTask<V> delegate() {
      return task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // Removing the task from the handler first keeps it from running, and cancel then marks the
      // future cancelled and fires its listeners.
      handler.removeCallbacks(task);
      return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      // This becomes negative once runAt has passed.
      return unit.convert(runAt - android.os.SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
      // Orders by remaining delay in milliseconds.
      return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
    }
  }
}
