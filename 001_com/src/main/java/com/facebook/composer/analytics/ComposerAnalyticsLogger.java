package com.facebook.composer.analytics;

import com.facebook.inject.InjectorLike;

/** Logs the composer's events (here: those of an offline post's header). */
public class ComposerAnalyticsLogger {
  private static final ComposerAnalyticsLogger INSTANCE = new ComposerAnalyticsLogger();

  public static ComposerAnalyticsLogger getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
