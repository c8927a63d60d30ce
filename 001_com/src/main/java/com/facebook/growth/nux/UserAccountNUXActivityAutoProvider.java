/*
 * Fills a UserAccountNUXActivity's dependencies with the interstitial controller from the injector
 * and the shared steps validator. Passing a component of any other class fails the cast with
 * ClassCastException.
 */
package com.facebook.growth.nux;

import com.facebook.growth.interstitial.UserAccountNUXInterstitialController;
import com.facebook.inject.AbstractComponentProvider;

public final class UserAccountNUXActivityAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
    ((UserAccountNUXActivity) instance).inject(
        (UserAccountNUXInterstitialController) getInstance(UserAccountNUXInterstitialController.class),
        NUXStepsValidator.getInstance());
  }
}
