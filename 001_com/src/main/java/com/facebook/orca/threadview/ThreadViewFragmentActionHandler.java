package com.facebook.orca.threadview;

import com.facebook.inject.InjectorLike;

/** Runs what the thread view's buttons ask for. */
public class ThreadViewFragmentActionHandler {
  private static final ThreadViewFragmentActionHandler INSTANCE = new ThreadViewFragmentActionHandler();

  public static ThreadViewFragmentActionHandler getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
