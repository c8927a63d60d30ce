/*
 * Gives the injector a new static map image on each get.
 */
package com.facebook.maps;

import com.facebook.inject.AbstractProvider;

public final class MapImageAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new MapImage();
  }
}
