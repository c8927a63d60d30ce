package com.facebook.nearby.places;

/**
 * Orders Nearby places, shared by every caller. No file calls a member of it.
 */
public class NearbyPlaceSorter {
  private static final NearbyPlaceSorter INSTANCE = new NearbyPlaceSorter();

  public static NearbyPlaceSorter getInstance() {
    return INSTANCE;
  }
}
