/*
 * Provider that creates a new MapClusterer on each get call. It gives the clusterer the
 * NearbyPlaceSorter from a getInstance call that takes no injector argument.
 */
package com.facebook.nearby.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.nearby.cluster.MapClusterer;
import com.facebook.nearby.places.NearbyPlaceSorter;

class NearbyModule$MapClustererProvider extends AbstractProvider
{
  final NearbyModule module;

  NearbyModule$MapClustererProvider(NearbyModule module)
  {
    this.module = module;
  }

  @Override
  public final Object get()
  {
    return createMapClusterer();
  }

  private MapClusterer createMapClusterer()
  {
    return new MapClusterer((NearbyPlaceSorter)NearbyPlaceSorter.getInstance());
  }
}
