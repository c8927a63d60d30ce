package com.facebook.orca.fbwebrtc;

import com.facebook.inject.InjectorLike;

/** Loads whether a user can be called. */
public class VoipInfoLoader {
  private static final VoipInfoLoader INSTANCE = new VoipInfoLoader();

  public static VoipInfoLoader getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
