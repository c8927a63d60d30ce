/*
 * Gives the injector a BreakfastClubFixedPrivacyBubbleController through its no-argument
 * constructor, without looking up any dependency or caching an instance.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new BreakfastClubFixedPrivacyBubbleController. */
public final class BreakfastClubFixedPrivacyBubbleControllerAutoProvider extends AbstractProvider<BreakfastClubFixedPrivacyBubbleController> {
  @Override
  public final BreakfastClubFixedPrivacyBubbleController get() {
    return new BreakfastClubFixedPrivacyBubbleController();
  }
}
