package com.facebook.orca.shortcuts;

import com.facebook.inject.InjectorLike;

/** Puts thread shortcuts on the home screen. */
public class MessengerShortcutHelper {
  private static final MessengerShortcutHelper INSTANCE = new MessengerShortcutHelper();

  public static MessengerShortcutHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
