/*
 * getInstance ignores the injector and returns one shared instance, created when the class is
 * initialized; the class holds no state.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.InjectorLike;

/** The thread view's menu options. */
public class ThreadViewOptionsHandler {
  private static final ThreadViewOptionsHandler INSTANCE = new ThreadViewOptionsHandler();

  public static ThreadViewOptionsHandler getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
