package com.facebook.megaphone.data;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The identity growth megaphone story's data; the news feed fragment holds it. */
@Singleton
public class IdentityGrowthMegaphoneStoryData {
  private static IdentityGrowthMegaphoneStoryData instance;

  public static synchronized IdentityGrowthMegaphoneStoryData getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new IdentityGrowthMegaphoneStoryData();
    }
    return instance;
  }
}
