/*
 * Builds a UserAccountNUXInterstitialController on each get() call. It takes FbSharedPreferences
 * from the injector and the validator from NUXStepsValidator.getInstance().
 */
package com.facebook.growth.interstitial;

import com.facebook.growth.nux.NUXStepsValidator;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class UserAccountNUXInterstitialControllerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return create();
  }

  private UserAccountNUXInterstitialController create() {
    return new UserAccountNUXInterstitialController((FbSharedPreferences) getInstance(FbSharedPreferences.class), (NUXStepsValidator) NUXStepsValidator.getInstance());
  }
}
