/*
 * Hands every caller the same instance, created once when the class loads, whatever injector is
 * passed.
 */
package com.facebook.orca.common.util;

import com.facebook.inject.InjectorLike;

/** Plays messaging's sounds. */
public class MessengerSoundUtil {
  private static final MessengerSoundUtil INSTANCE = new MessengerSoundUtil();

  public static MessengerSoundUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
