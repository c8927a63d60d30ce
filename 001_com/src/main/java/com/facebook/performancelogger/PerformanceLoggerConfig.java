package com.facebook.performancelogger;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The performance logger's settings; the news feed fragment holds them. */
@Singleton
public class PerformanceLoggerConfig {
  private static PerformanceLoggerConfig instance;

  public static synchronized PerformanceLoggerConfig getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PerformanceLoggerConfig();
    }
    return instance;
  }
}
