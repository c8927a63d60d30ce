/*
 * Gives the injector a BreakfastClubInvalidPrivacyBubbleController through its no-argument
 * constructor, without looking up any dependency or caching an instance.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new BreakfastClubInvalidPrivacyBubbleController. */
public final class BreakfastClubInvalidPrivacyBubbleControllerAutoProvider extends AbstractProvider<BreakfastClubInvalidPrivacyBubbleController> {
  @Override
  public final BreakfastClubInvalidPrivacyBubbleController get() {
    return new BreakfastClubInvalidPrivacyBubbleController();
  }
}
