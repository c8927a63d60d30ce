package com.facebook.feed.logging;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Logs the frames the feed's rows take to draw; the news feed fragment holds one. */
@Singleton
public class BullyDrawFrameLogger {
  private static BullyDrawFrameLogger instance;

  public static synchronized BullyDrawFrameLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new BullyDrawFrameLogger();
    }
    return instance;
  }
}
