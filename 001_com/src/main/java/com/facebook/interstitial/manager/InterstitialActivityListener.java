package com.facebook.interstitial.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.content.SecureContextHelper;

import javax.inject.Inject;

/**
 * When an Activity is created, starts the first eligible interstitial of that Activity's trigger
 * and marks it shown. One shown inside the Activity's content (no Intent of its own) is told that
 * it shows there.
 */
public class InterstitialActivityListener extends AbstractFbActivityListener {
  private final InterstitialManager manager;
  private final SecureContextHelper secureContextHelper;

  @Inject
  public InterstitialActivityListener(InterstitialManager manager,
      SecureContextHelper secureContextHelper) {
    this.manager = manager;
    this.secureContextHelper = secureContextHelper;
  }

  @Override
  public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
    InterstitialController controller = manager.getInterstitialForTrigger(new InterstitialTrigger(
        InterstitialTrigger.Action.ACTIVITY_CREATED, activity.getClass().getName()));
    if (controller == null) {
      return;
    }
    Intent intent = controller.getIntent(activity);
    if (controller instanceof AbstractActivityContentInterstitialController) {
      manager.getInterstitialStore().markAsShown(controller.getInterstitialId());
      ((AbstractActivityContentInterstitialController) controller).onShow();
    } else if (intent != null) {
      manager.getInterstitialStore().markAsShown(controller.getInterstitialId());
      secureContextHelper.startActivity(intent, activity);
    }
  }
}
