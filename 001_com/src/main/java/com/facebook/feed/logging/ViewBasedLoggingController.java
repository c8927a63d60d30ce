package com.facebook.feed.logging;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Logs the feed's stories as their views are shown; the news feed fragment holds one. */
@Singleton
public class ViewBasedLoggingController {
  private static ViewBasedLoggingController instance;

  public static synchronized ViewBasedLoggingController getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ViewBasedLoggingController();
    }
    return instance;
  }
}
