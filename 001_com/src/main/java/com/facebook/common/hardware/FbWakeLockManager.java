/*
 * Keeps one shared instance that is created on the first getInstance call.
 */
package com.facebook.common.hardware;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Hands out the app's partial wake locks.
 */
@Singleton
public class FbWakeLockManager {
  private static FbWakeLockManager instance;

  /**
   * The injector is not read; the lock stops concurrent first calls from each creating an
   * instance.
   */
  public static synchronized FbWakeLockManager getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FbWakeLockManager();
    }
    return instance;
  }
}
