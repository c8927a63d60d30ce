/*
 * Creates one shared controller on the first request and returns it to every later caller.
 */
package com.facebook.widget.refreshableview.abtest;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The pull-to-refresh view's experiment; the news feed fragment holds it. */
@Singleton
public class RefreshableViewQuickExperimentController {
  private static RefreshableViewQuickExperimentController instance;

  /**
   * Synchronized so that two first calls on different threads cannot each create an instance; the
   * injector is ignored.
   */
  public static synchronized RefreshableViewQuickExperimentController getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new RefreshableViewQuickExperimentController();
    }
    return instance;
  }
}
