/*
 * Hands out one shared banner object, made at class load; the injector argument goes unused.
 */
package com.facebook.orca.banner;

import com.facebook.inject.InjectorLike;

/** The banner that introduces voice calls. */
public class VoipNuxBannerNotification {
  private static final VoipNuxBannerNotification INSTANCE = new VoipNuxBannerNotification();

  public static VoipNuxBannerNotification getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
