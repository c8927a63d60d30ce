/*
 * Creates a GiftsGateKeeperSetProvider for the injector by calling its no-argument constructor, so
 * each get() returns a new instance.
 */
package com.facebook.gifts.lib.gk;

import com.facebook.inject.AbstractProvider;

public final class GiftsGateKeeperSetProviderAutoProvider extends AbstractProvider<GiftsGateKeeperSetProvider> {
  @Override
  public final GiftsGateKeeperSetProvider get() {
    return createGiftsGateKeeperSetProvider();
  }

  private static GiftsGateKeeperSetProvider createGiftsGateKeeperSetProvider() {
    return new GiftsGateKeeperSetProvider();
  }
}
