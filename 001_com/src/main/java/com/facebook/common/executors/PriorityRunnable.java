package com.facebook.common.executors;

import android.os.Process;

/**
 * A convenience class that will set the priority of the current thread before
 * running the delegate Runnable.
 */
class PriorityRunnable implements Runnable {
  final Runnable runnable;
  final NamedThreadFactory factory;

  PriorityRunnable(NamedThreadFactory factory, Runnable runnable) {
    this.factory = factory;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    // This runs on the factory's new thread, so the priority applies to that thread, not the one
    // that created it.
    try {
      Process.setThreadPriority(this.factory.threadPriority.getAndroidThreadPriority());
    } catch (Throwable t) {
      // A failure to set the priority is ignored and the delegate still runs.
    }
    this.runnable.run();
  }
}
