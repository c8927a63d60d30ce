package com.facebook.location;

import android.location.Location;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/** The device's last known location, as the location updates that reach the app left it. */
@Singleton
public class LocationCache {
  @Nullable private Location location;

  @Nullable
  public synchronized Location getLocation() {
    return location;
  }

  public synchronized void setLocation(@Nullable Location location) {
    this.location = location;
  }
}
