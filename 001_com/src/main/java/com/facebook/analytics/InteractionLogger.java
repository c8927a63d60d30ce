package com.facebook.analytics;

import com.facebook.inject.InjectorLike;

/** Logs the viewer's interactions with screens (to the debug log where it logs). */
public class InteractionLogger {
  private static final InteractionLogger INSTANCE = new InteractionLogger();

  public static InteractionLogger getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
