/*
 * Gives the injector a new maps gatekeeper set provider on each get.
 */
package com.facebook.maps.features;

import com.facebook.inject.AbstractProvider;

public final class MapsGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new MapsGatekeeperSetProvider();
  }
}
