package com.facebook.debug.activitytracer;

import com.facebook.inject.InjectorLike;

/** Traces how long screens take to show. */
public class ActivityTracer {
  private static final ActivityTracer INSTANCE = new ActivityTracer();

  public static ActivityTracer getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
