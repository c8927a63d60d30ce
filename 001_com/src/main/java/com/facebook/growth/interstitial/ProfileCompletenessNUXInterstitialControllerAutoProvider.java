/*
 * Builds a new ProfileCompletenessNUXInterstitialController on each get() call, so each caller
 * gets its own instance with no data set.
 */
package com.facebook.growth.interstitial;

import com.facebook.inject.AbstractProvider;

public final class ProfileCompletenessNUXInterstitialControllerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return create();
  }

  private static ProfileCompletenessNUXInterstitialController create() {
    return new ProfileCompletenessNUXInterstitialController();
  }
}
