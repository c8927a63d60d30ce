/*
 * Gives the injector a new map fragment on each get.
 */
package com.facebook.maps;

import com.facebook.inject.AbstractProvider;

public final class GoogleMapFragmentAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new GoogleMapFragment();
  }
}
