/*
 * getInstance always returns one instance, created when the class loads, and never reads its
 * injector.
 */
package com.facebook.orca.fbwebrtc;

import com.facebook.inject.InjectorLike;

/** Starts voice calls. */
public class VoipCallHandler {
  private static final VoipCallHandler INSTANCE = new VoipCallHandler();

  public static VoipCallHandler getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
