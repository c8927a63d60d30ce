package com.google.android.apps.youtube.common.concurrent;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs its tasks one at a time, in the order given, on a background thread. */
public final class SerialExecutor implements Executor {

  private static final Executor BACKGROUND = Executors.newCachedThreadPool(
      new ThreadFactoryBuilder().setDaemon(true).setNameFormat("serial-%d").build());

  private final Executor delegate = MoreExecutors.newSequentialExecutor(BACKGROUND);

  @Override
  public void execute(Runnable task) {
    delegate.execute(task);
  }
}
