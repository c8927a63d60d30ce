/*
 * Blocks waiting threads until app initialisation is marked done. All state sits behind the
 * object's monitor: markInitialized sets the flag and wakes every waiter.
 */
package com.facebook.common.init;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Open once the app's high-priority initialisation has run; waitForInit blocks until then. */
@Singleton
public class AppInitLock {
  private static AppInitLock instance;

  private boolean initialized;

  @Inject
  public AppInitLock() {}

  /**
   * Ignores the injector and keeps the first lock it builds for the process.
   */
  public static synchronized AppInitLock getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new AppInitLock();
    }
    return instance;
  }

  public synchronized boolean isInitialized() {
    return initialized;
  }

  public synchronized void markInitialized() {
    initialized = true;
    notifyAll();
  }

  public synchronized void waitForInit() {
    // Loops so that a spurious wake-up only goes back to waiting.
    while (!initialized) {
      try {
        wait();
      } catch (InterruptedException e) {
        // Restores the interrupt flag and returns, so an interrupted caller can go on before init
        // has finished.
        Thread.currentThread().interrupt();
        return;
      }
    }
  }
}
