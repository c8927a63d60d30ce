/*
 * Provider that builds a new InflatedLayoutLocationSetter on each get call. The setter is given
 * the MapsLocationUtils instance that is resolved with this provider acting as the injector.
 */
package com.facebook.nearby.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.maps.MapsLocationUtils;
import com.facebook.nearby.ui.InflatedLayoutLocationSetter;

class NearbyModule$InflatedLayoutLocationSetterProvider extends AbstractProvider
{
  final NearbyModule module;

  NearbyModule$InflatedLayoutLocationSetterProvider(NearbyModule module)
  {
    this.module = module;
  }

  @Override
  public final Object get()
  {
    return createLocationSetter();
  }

  private InflatedLayoutLocationSetter createLocationSetter()
  {
    return new InflatedLayoutLocationSetter((MapsLocationUtils)MapsLocationUtils.getInstance(this));
  }
}
