/*
 * Provider that builds a new configuration component on each get. It passes in a fetch method and
 * the interstitial manager, both resolved with this provider acting as the injector.
 */
package com.facebook.interstitial.configuration;

import com.facebook.inject.AbstractProvider;
import com.facebook.interstitial.api.FetchInterstitialsMethod;
import com.facebook.interstitial.manager.InterstitialManager;

public final class InterstitialConfigurationComponentAutoProvider
    extends AbstractProvider<InterstitialConfigurationComponent> {
  @Override
  public final InterstitialConfigurationComponent get() {
    return new InterstitialConfigurationComponent(
        FetchInterstitialsMethod.getInstance(this),
        (InterstitialManager) InterstitialManager.getInstance(this));
  }
}
