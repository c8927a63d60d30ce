package com.facebook.analytics.tagging;

import com.facebook.inject.InjectorLike;

/** Tags views with the analytics module they belong to. */
public class AnalyticsTagger {
  private static final AnalyticsTagger INSTANCE = new AnalyticsTagger();

  public static AnalyticsTagger getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
