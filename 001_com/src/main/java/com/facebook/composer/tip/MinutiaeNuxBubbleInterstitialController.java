package com.facebook.composer.tip;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.util.TriState;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/**
 * The composer's NUX bubble about minutiae (feelings and activities): eligible where the
 * android_composer_minutiae_nux gatekeeper is on. It is a bubble over the composer, not an
 * Activity of its own, and no trigger shows it (no composer screen is among the files).
 */
public class MinutiaeNuxBubbleInterstitialController implements InterstitialController {
  private final Provider<TriState> isMinutiaeNuxEnabled;

  public MinutiaeNuxBubbleInterstitialController(Provider<TriState> isMinutiaeNuxEnabled) {
    this.isMinutiaeNuxEnabled = isMinutiaeNuxEnabled;
  }

  @Override
  public String getInterstitialId() {
    return ComposerInterstitialControllers.MINUTIAE_NUX.interstitialId;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of();
  }

  @Override
  public Intent getIntent(Context context) {
    return null;
  }

  @Override
  public InterstitialControllerState getEligibility(InterstitialTrigger trigger) {
    return isMinutiaeNuxEnabled.get().asBoolean()
        ? InterstitialControllerState.ELIGIBLE
        : InterstitialControllerState.INELIGIBLE;
  }
}
