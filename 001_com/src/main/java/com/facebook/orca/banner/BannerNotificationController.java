package com.facebook.orca.banner;

import com.facebook.inject.InjectorLike;

/** Shows one banner at a time over the thread view. */
public class BannerNotificationController {
  private static final BannerNotificationController INSTANCE = new BannerNotificationController();

  public static BannerNotificationController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
