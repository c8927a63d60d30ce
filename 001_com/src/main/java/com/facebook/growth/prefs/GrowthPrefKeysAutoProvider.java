/*
 * Supplies a new GrowthPrefKeys on each get; the class needs no dependencies.
 */
package com.facebook.growth.prefs;

import com.facebook.inject.AbstractProvider;

public final class GrowthPrefKeysAutoProvider extends AbstractProvider<GrowthPrefKeys> {
  @Override
  public final GrowthPrefKeys get() {
    return new GrowthPrefKeys();
  }
}
