package com.facebook.nearby.ui;

import com.facebook.maps.MapsLocationUtils;

/**
 * Sets the location of an inflated Nearby layout. NearbyModule builds one for each caller; no file
 * calls a member of it.
 */
public class InflatedLayoutLocationSetter {
  private final MapsLocationUtils mapsLocationUtils;

  public InflatedLayoutLocationSetter(MapsLocationUtils mapsLocationUtils) {
    this.mapsLocationUtils = mapsLocationUtils;
  }
}
