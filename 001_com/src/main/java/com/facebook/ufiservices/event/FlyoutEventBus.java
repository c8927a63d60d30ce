package com.facebook.ufiservices.event;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The UFI flyout's event bus: one a process, shared by the screens that show flyouts. */
@Singleton
public class FlyoutEventBus {
  private static FlyoutEventBus instance;

  public static synchronized FlyoutEventBus getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FlyoutEventBus();
    }
    return instance;
  }
}
