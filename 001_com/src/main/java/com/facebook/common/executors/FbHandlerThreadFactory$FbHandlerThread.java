/*
 * Handler thread that has the factory install message logging on its own looper.
 */
package com.facebook.common.executors;

import android.os.HandlerThread;

/**
 * Baseline handler thread.
 */
class FbHandlerThreadFactory$FbHandlerThread extends HandlerThread {
  final FbHandlerThreadFactory factory;
  private final String threadName;

  public FbHandlerThreadFactory$FbHandlerThread(FbHandlerThreadFactory factory, String name, ThreadPriority priority) {
    super(name, priority.getAndroidThreadPriority());
    this.factory = factory;
    this.threadName = name;
  }

  @Override
  protected void onLooperPrepared() {
    // Runs on this thread once its looper exists and before the looper starts looping.
    factory.installMessageLogging(threadName, getLooper());
  }
}
