package com.facebook.feed.logging;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.inject.InjectorLike;

/** Keeps the stories the viewer liked and unliked for error reports (no built code logs one). */
public class StoryLikeHistoryLogger implements FbCustomReportDataSupplier {
  private static StoryLikeHistoryLogger instance;

  public static synchronized StoryLikeHistoryLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new StoryLikeHistoryLogger();
    }
    return instance;
  }

  @Override
  public String getCustomData(Throwable throwable) {
    return "";
  }
}
