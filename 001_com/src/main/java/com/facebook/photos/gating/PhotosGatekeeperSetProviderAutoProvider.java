/*
 * Hands the injector a new PhotosGatekeeperSetProvider on each get call; the provider has no
 * dependencies.
 */
package com.facebook.photos.gating;

import com.facebook.inject.AbstractProvider;

public final class PhotosGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createProvider();
  }

  private static PhotosGatekeeperSetProvider createProvider() {
    return new PhotosGatekeeperSetProvider();
  }
}
