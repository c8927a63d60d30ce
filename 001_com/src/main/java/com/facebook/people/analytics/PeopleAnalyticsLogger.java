package com.facebook.people.analytics;

import com.facebook.inject.InjectorLike;

/** Logs the people screen's analytics events. */
public class PeopleAnalyticsLogger {
  public static PeopleAnalyticsLogger getInstance(InjectorLike injector) {
    return new PeopleAnalyticsLogger();
  }
}
