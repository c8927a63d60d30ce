package com.facebook.nearby.places;

import com.facebook.inject.InjectorLike;

/**
 * Makes the map pins of Nearby places, shared by every caller. No file calls a member of it.
 */
public class NearbyMapPinFactory {
  private static final NearbyMapPinFactory INSTANCE = new NearbyMapPinFactory();

  public static NearbyMapPinFactory getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
