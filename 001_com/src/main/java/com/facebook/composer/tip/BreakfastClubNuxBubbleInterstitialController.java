package com.facebook.composer.tip;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * The composer's NUX bubble about choosing a post's audience. It is a bubble over the composer, not an Activity of its own, and no trigger shows it (no
 * composer screen is among the files).
 */
public class BreakfastClubNuxBubbleInterstitialController implements InterstitialController {
  @Inject
  public BreakfastClubNuxBubbleInterstitialController() {
  }

  @Override
  public String getInterstitialId() {
    return ComposerInterstitialControllers.BREAKFAST_CLUB_NUX.interstitialId;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of();
  }

  @Override
  public Intent getIntent(Context context) {
    return null;
  }
}
