/*
 * Builds a new Geocoder from the injected Context on each get call; reuse comes only from
 * AndroidModule binding it as a singleton.
 */
package com.facebook.common.android;

import android.content.Context;
import android.location.Geocoder;

import com.facebook.inject.AbstractProvider;

/**
 * Provides a Geocoder for the injected Context.
 */
class AndroidModule$GeocoderProvider extends AbstractProvider {
  private AndroidModule$GeocoderProvider() {}

  AndroidModule$GeocoderProvider(byte ignored) {
    this();
  }

  @Override
  public final Object get() {
    return new Geocoder(getInjector().getInstance(Context.class));
  }
}
