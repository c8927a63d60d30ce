/*
 * Gives the injector a BreakfastClubShareNuxBubbleInterstitialController through its no-argument
 * constructor, without looking up any dependency or caching an instance between calls.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new BreakfastClubShareNuxBubbleInterstitialController. */
public final class BreakfastClubShareNuxBubbleInterstitialControllerAutoProvider extends AbstractProvider<BreakfastClubShareNuxBubbleInterstitialController> {
  @Override
  public final BreakfastClubShareNuxBubbleInterstitialController get() {
    return new BreakfastClubShareNuxBubbleInterstitialController();
  }
}
