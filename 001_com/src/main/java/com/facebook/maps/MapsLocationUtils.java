package com.facebook.maps;

import com.facebook.inject.InjectorLike;

/**
 * The maps' location helpers, shared by every caller. No file calls a member of it.
 */
public class MapsLocationUtils {
  private static final MapsLocationUtils INSTANCE = new MapsLocationUtils();

  public static MapsLocationUtils getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
