/*
 * Maps each level to an android.os.Process thread priority constant. On Android, a lower value
 * means a higher scheduling priority.
 */
package com.facebook.common.executors;

import android.os.Process;

/** The Android priority a worker thread runs at. */
public enum ThreadPriority {
  FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND),
  NORMAL(Process.THREAD_PRIORITY_DEFAULT),
  BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

  /**
   * This value is fixed per constant and read through getAndroidThreadPriority.
   */
  private final int androidThreadPriority;

  ThreadPriority(int androidThreadPriority) {
    this.androidThreadPriority = androidThreadPriority;
  }

  public int getAndroidThreadPriority() {
    return androidThreadPriority;
  }
}
