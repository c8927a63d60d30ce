package com.facebook.ufiservices;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The feedback (like, comment) service of the feed; the news feed fragment holds one. */
@Singleton
public class UFIService {
  private static UFIService instance;

  public static synchronized UFIService getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new UFIService();
    }
    return instance;
  }
}
