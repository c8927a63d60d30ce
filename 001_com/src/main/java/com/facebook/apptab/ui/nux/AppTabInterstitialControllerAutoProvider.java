/*
 * Wires up AppTabInterstitialController with the injector's shared preferences, the
 * FbMainTabActivityNuxController from its static getInstance, and a provider of the
 * MainTabActivity ComponentName rather than an instance. The controller reads that provider
 * whenever it lists its triggers.
 */
package com.facebook.apptab.ui.nux;

import android.content.ComponentName;

import com.facebook.inject.AbstractProvider;
import com.facebook.katana.reflex.MainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AppTabInterstitialControllerAutoProvider extends AbstractProvider<AppTabInterstitialController> {
  @Override
  public final AppTabInterstitialController get() {
    return new AppTabInterstitialController(getInstance(FbSharedPreferences.class), (FbMainTabActivityNuxController) FbMainTabActivityNuxController.getInstance(this), getAnnotatedProvider(ComponentName.class, MainTabActivity.class));
  }
}
