package com.facebook.interstitial.manager;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.interstitial.InterstitialAppForegroundHelper;

import javax.inject.Inject;

/**
 * When an Activity is created, shows the first eligible interstitial of that Activity's trigger
 * through {@link InterstitialAppForegroundHelper}, as the app-wide triggers are shown.
 */
public class InterstitialActivityListener extends AbstractFbActivityListener {
  private final InterstitialAppForegroundHelper helper;

  @Inject
  public InterstitialActivityListener(InterstitialAppForegroundHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
    helper.showInterstitial(activity, new InterstitialTrigger(
        InterstitialTrigger.Action.ACTIVITY_CREATED, activity.getClass().getName()));
  }
}
