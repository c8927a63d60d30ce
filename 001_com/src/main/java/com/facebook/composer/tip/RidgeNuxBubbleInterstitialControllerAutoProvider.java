/*
 * Gives the injector a RidgeNuxBubbleInterstitialController through its no-argument constructor,
 * without looking up any dependency or caching an instance.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new RidgeNuxBubbleInterstitialController. */
public final class RidgeNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<RidgeNuxBubbleInterstitialController> {
  @Override
  public final RidgeNuxBubbleInterstitialController get() {
    return new RidgeNuxBubbleInterstitialController();
  }
}
