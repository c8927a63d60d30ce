package com.facebook.prefs.counters;

import com.facebook.inject.InjectorLike;

/** Counts UI events the app remembers (how often a tip was shown). */
public class UiCounters {
  private static final UiCounters INSTANCE = new UiCounters();

  public static UiCounters getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
