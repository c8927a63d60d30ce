/*
 * Gives the injector a BreakfastClubTagExpansionTipController through its no-argument constructor,
 * without looking up any dependency or caching an instance.
 */
package com.facebook.composer.tip;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new BreakfastClubTagExpansionTipController. */
public final class BreakfastClubTagExpansionTipControllerAutoProvider extends AbstractProvider<BreakfastClubTagExpansionTipController> {
  @Override
  public final BreakfastClubTagExpansionTipController get() {
    return new BreakfastClubTagExpansionTipController();
  }
}
