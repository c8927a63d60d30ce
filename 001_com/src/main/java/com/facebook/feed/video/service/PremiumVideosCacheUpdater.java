package com.facebook.feed.video.service;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Keeps the premium videos unit's cached state; one per app. */
@Singleton
public class PremiumVideosCacheUpdater {
  private static PremiumVideosCacheUpdater instance;

  public static synchronized PremiumVideosCacheUpdater getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PremiumVideosCacheUpdater();
    }
    return instance;
  }
}
