package com.google.android.apps.youtube.common.dispatch;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, where the screens that it changes live. */
public final class Dispatcher {
  private final Handler handler = new Handler(Looper.getMainLooper());

  /** Runs the task now if on the main thread, else posts it there. */
  public void dispatch(Runnable task) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      task.run();
    } else {
      handler.post(task);
    }
  }
}
