package com.facebook.feed.platformads;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Polls the installed applications that the feed's app ads name; the news feed fragment holds one. */
@Singleton
public class ApplicationPoller {
  private static ApplicationPoller instance;

  public static synchronized ApplicationPoller getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ApplicationPoller();
    }
    return instance;
  }
}
