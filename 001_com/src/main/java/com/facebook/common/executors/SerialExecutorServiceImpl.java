/*
 * Runs submitted tasks one at a time, in submission order, on top of another executor. Tasks wait
 * in a queue, and a single Worker is dispatched to the underlying executor whenever work exists
 * and none is pending.
 */
package com.facebook.common.executors;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.Queue;
import java.util.concurrent.Executor;

public class SerialExecutorServiceImpl extends AbstractListeningExecutorService
    implements SerialExecutorService {
  final Executor executor;
  final Queue<Runnable> taskQueue;
  /**
   * True while the Worker is queued or running. Read and written only under this object's lock, so
   * at most one Worker is in flight.
   */
  boolean running = false;

  private final Worker worker = new Worker();

  private SerialExecutorServiceImpl(Executor executor) {
    this.executor = executor;
    taskQueue = Lists.newLinkedList();
  }

  @Override
  public synchronized void execute(Runnable runnable) {
    taskQueue.offer(runnable);
    scheduleWorker();
  }

  private synchronized void scheduleWorker() {
    // If the Worker is already in flight, the new task just waits; the Worker picks it up when it
    // reschedules itself.
    if (!running && !taskQueue.isEmpty()) {
      running = true;
      executor.execute(worker);
    }
  }

  private static SerialExecutorService createSerialExecutorService(InjectorLike injector) {
    return new SerialExecutorServiceImpl(
        (Executor) ExecutorsModule$DefaultExecutorServiceProvider.getInstance(injector));
  }

  public static SerialExecutorService getSerialExecutorService(InjectorLike injector) {
    return createSerialExecutorService(injector);
  }

  /**
   * Runs one queued task, then reschedules itself while tasks remain.
   */
  private class Worker implements Runnable {

    @Override
    public void run() {
      try {
        Runnable task = pollTask();
        if (task != null) {
          task.run();
        }
      } finally {
        // The finally clears running or re-dispatches even when a task throws, so one failing task
        // does not stall the queue.
        synchronized (SerialExecutorServiceImpl.this) {
          if (taskQueue.isEmpty()) {
            running = false;
          } else {
            executor.execute(this);
          }
        }
      }
    }
  }

  final synchronized Runnable pollTask() {
    return taskQueue.poll();
  }
}
