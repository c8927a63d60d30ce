package com.facebook.common.incrementaltask;

import android.os.Handler;
import android.os.Message;

/** Each run message runs the queued tasks for one time slice. */
class IncrementalTaskExecutor$1 implements Handler.Callback {
  private final IncrementalTaskExecutor executor;

  IncrementalTaskExecutor$1(IncrementalTaskExecutor executor) {
    this.executor = executor;
  }

  @Override
  public boolean handleMessage(Message message) {
    executor.runTasks();
    return true;
  }
}
