package com.facebook.location;

import android.content.Context;
import android.location.LocationManager;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

/** Which location sources (providers) the device has turned on. */
public class LocationSourcesUtil {
  private final LocationManager locationManager;

  public LocationSourcesUtil(LocationManager locationManager) {
    this.locationManager = locationManager;
  }

  public static LocationSourcesUtil getInstance(InjectorLike injector) {
    return new LocationSourcesUtil((LocationManager) injector.getInstance(Context.class)
        .getSystemService(Context.LOCATION_SERVICE));
  }

  /** The providers that are turned on, e.g. gps and network. */
  public ImmutableSet<String> getAvailableProviders() {
    return ImmutableSet.copyOf(locationManager.getProviders(true));
  }
}
