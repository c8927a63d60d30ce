/*
 * Hands out one instance created at class load; the injector argument is unused, so every caller
 * gets the same object.
 */
package com.facebook.orca.shortcuts;

import com.facebook.inject.InjectorLike;

/** Decides when the shortcut banner shows. */
public class MessengerShortcutBannerManager {
  private static final MessengerShortcutBannerManager INSTANCE = new MessengerShortcutBannerManager();

  public static MessengerShortcutBannerManager getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
