/*
 * Gives the injector a MinutiaeNuxBubbleInterstitialController built around the gatekeeper
 * provider.
 */
package com.facebook.composer.tip;

import com.facebook.common.util.TriState;
import com.facebook.composer.minutiae.IsMinutiaeNuxEnabled;
import com.facebook.inject.AbstractProvider;

/** Each get() builds a new MinutiaeNuxBubbleInterstitialController. */
public final class MinutiaeNuxBubbleInterstitialControllerAutoProvider
    extends AbstractProvider<MinutiaeNuxBubbleInterstitialController> {
  @Override
  public final MinutiaeNuxBubbleInterstitialController get() {
    // The controller receives the provider rather than its value, so the TriState is read again on
    // each getEligibility call.
    return new MinutiaeNuxBubbleInterstitialController(
        getAnnotatedProvider(TriState.class, IsMinutiaeNuxEnabled.class));
  }
}
