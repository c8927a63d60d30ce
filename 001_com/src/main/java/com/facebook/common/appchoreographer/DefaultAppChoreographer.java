/*
 * Keeps one process-wide instance, made on the first getInstance call; the method is synchronized,
 * so concurrent first calls still get a single object.
 */
package com.facebook.common.appchoreographer;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The app's one AppChoreographer. */
@Singleton
public class DefaultAppChoreographer implements AppChoreographer {
  private static DefaultAppChoreographer instance;

  public static synchronized DefaultAppChoreographer getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DefaultAppChoreographer();
    }
    return instance;
  }
}
