package com.facebook.people.tabs.nux;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The people screen's highlights NUX among the interstitials. No file names its id, triggers or
 * screen, so no trigger shows it (its eligibility stays the interface's default).
 */
public class HighlightsNuxController implements InterstitialController {
  @Override
  public String getInterstitialId() {
    return "people_highlights_nux";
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
