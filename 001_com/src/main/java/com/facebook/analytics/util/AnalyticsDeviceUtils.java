package com.facebook.analytics.util;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The device facts the analytics code reads; the news feed fragment holds one. */
@Singleton
public class AnalyticsDeviceUtils {
  private static AnalyticsDeviceUtils instance;

  public static synchronized AnalyticsDeviceUtils getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new AnalyticsDeviceUtils();
    }
    return instance;
  }
}
