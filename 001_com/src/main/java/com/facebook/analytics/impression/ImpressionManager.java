package com.facebook.analytics.impression;

import com.facebook.inject.InjectorLike;

/** Counts the impressions of what screens show. */
public class ImpressionManager {
  private static final ImpressionManager INSTANCE = new ImpressionManager();

  public static ImpressionManager getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
