package com.facebook.people;

import com.facebook.inject.InjectorLike;

/** Marks the people screen's load for the performance logger. */
public class PeoplePerfLogger {
  public static PeoplePerfLogger getInstance(InjectorLike injector) {
    return new PeoplePerfLogger();
  }
}
