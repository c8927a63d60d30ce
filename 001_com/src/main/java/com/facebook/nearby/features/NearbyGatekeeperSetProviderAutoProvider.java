/*
 * Provider returning a fresh NearbyGatekeeperSetProvider on every get call, caching nothing
 * between calls.
 */
package com.facebook.nearby.features;

import com.facebook.inject.AbstractProvider;

public final class NearbyGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new NearbyGatekeeperSetProvider();
  }
}
