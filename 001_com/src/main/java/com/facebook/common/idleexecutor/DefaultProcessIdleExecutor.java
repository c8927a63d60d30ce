/*
 * Runs the idle executor's work by passing each command to the given pool, with no waiting for
 * idle time. Submissions from the inherited listening-executor methods are expected to come
 * through execute.
 */
package com.facebook.common.idleexecutor;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.executors.AbstractListeningExecutorService;

import java.util.concurrent.ExecutorService;

/** The IdleExecutor of the app's process: its work runs on the given pool. */
public class DefaultProcessIdleExecutor extends AbstractListeningExecutorService
    implements IdleExecutor {
  private final AppChoreographer appChoreographer;
  private final ExecutorService executor;

  public DefaultProcessIdleExecutor(AppChoreographer appChoreographer, ExecutorService executor) {
    this.appChoreographer = appChoreographer;
    this.executor = executor;
  }

  @Override
  public void execute(Runnable command) {
    // Runs at once on the pool, so ordering and threading follow that pool.
    executor.execute(command);
  }
}
