package com.facebook.feed.logging;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Logs the feed's stories as they enter and leave the viewport; the news feed fragment holds one. */
@Singleton
public class ViewportLoggingController {
  private static ViewportLoggingController instance;

  public static synchronized ViewportLoggingController getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ViewportLoggingController();
    }
    return instance;
  }
}
