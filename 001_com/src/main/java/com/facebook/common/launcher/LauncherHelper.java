/*
 * Keeps one helper built when the class loads; getInstance ignores the injector and returns it.
 */
package com.facebook.common.launcher;

import com.facebook.inject.InjectorLike;

/** Talks to the home-screen launcher. */
public class LauncherHelper {
  private static final LauncherHelper INSTANCE = new LauncherHelper();

  public static LauncherHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
