package com.facebook.composer.tip;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * The composer's NUX bubble about the audience of a share. It is a bubble over the composer, not an Activity of its own, and no trigger shows it (no
 * composer screen is among the files).
 */
public class BreakfastClubShareNuxBubbleInterstitialController implements InterstitialController {
  @Inject
  public BreakfastClubShareNuxBubbleInterstitialController() {
  }

  @Override
  public String getInterstitialId() {
    return ComposerInterstitialControllers.BREAKFAST_CLUB_SHARE_NUX.interstitialId;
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
