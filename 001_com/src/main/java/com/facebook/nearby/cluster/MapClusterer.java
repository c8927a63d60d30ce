package com.facebook.nearby.cluster;

import com.facebook.nearby.places.NearbyPlaceSorter;

/**
 * Groups the Nearby places shown on a map. NearbyModule builds one for each caller; no file
 * calls a member of it.
 */
public class MapClusterer {
  private final NearbyPlaceSorter placeSorter;

  public MapClusterer(NearbyPlaceSorter placeSorter) {
    this.placeSorter = placeSorter;
  }
}
