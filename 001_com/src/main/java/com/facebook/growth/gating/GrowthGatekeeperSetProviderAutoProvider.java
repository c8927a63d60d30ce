/*
 * Builds a new GrowthGatekeeperSetProvider on every get() call, with no dependencies and no
 * caching.
 */
package com.facebook.growth.gating;

import com.facebook.inject.AbstractProvider;

public final class GrowthGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return create();
  }

  private static GrowthGatekeeperSetProvider create() {
    return new GrowthGatekeeperSetProvider();
  }
}
