/*
 * Gives the injector a BreakfastClubNuxBubbleInterstitialController through its no-argument
 * constructor, without looking up any dependency or caching an instance.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new BreakfastClubNuxBubbleInterstitialController. */
public final class BreakfastClubNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<BreakfastClubNuxBubbleInterstitialController> {
  @Override
  public final BreakfastClubNuxBubbleInterstitialController get() {
    return new BreakfastClubNuxBubbleInterstitialController();
  }
}
