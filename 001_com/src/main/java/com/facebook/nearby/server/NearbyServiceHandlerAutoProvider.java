/*
 * Builds a new NearbyServiceHandler on each get. It passes in the runner provider, the shared
 * FetchNearbyPlacesMethod instance and the tiles database supplier taken from the injector.
 */
package com.facebook.nearby.server;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.nearby.data.db.NearbyTilesDatabaseSupplier;

public final class NearbyServiceHandlerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new NearbyServiceHandler(
        (javax.inject.Provider) SingleMethodRunnerImpl.getProvider(this),
        FetchNearbyPlacesMethod.getInstance(this),
        (NearbyTilesDatabaseSupplier) getInstance(NearbyTilesDatabaseSupplier.class));
  }
}
