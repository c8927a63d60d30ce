package com.facebook.orca.banner;

import com.facebook.inject.InjectorLike;

/** The banner that offers a home-screen shortcut to the thread. */
public class MessengerShortcutBannerNotification {
  private static final MessengerShortcutBannerNotification INSTANCE = new MessengerShortcutBannerNotification();

  public static MessengerShortcutBannerNotification getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
