package com.facebook.interstitial;

import android.app.Activity;
import android.content.Intent;

import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;

import javax.inject.Inject;

public class InterstitialAppForegroundHelper {
  private final InterstitialManager manager;
  private final SecureContextHelper secureContextHelper;

  private static InterstitialAppForegroundHelper createInstance(InjectorLike injector) {
    return new InterstitialAppForegroundHelper(
      (InterstitialManager) InterstitialManager.getInstance(injector),
      injector.getInstance(SecureContextHelper.class));
  }

  /**
   * Not cached: every call builds a new helper from the injector.
   */
  public static InterstitialAppForegroundHelper getInstance(final InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public InterstitialAppForegroundHelper(
      InterstitialManager manager, SecureContextHelper secureContextHelper) {
    this.manager = manager;
    this.secureContextHelper = secureContextHelper;
  }

  public final void showForegroundInterstitial(Activity activity) {
    showInterstitial(activity, InterstitialTrigger.Action.APP_FOREGROUND);
  }

  /** Starts the first eligible interstitial of the app-wide trigger (foreground, cold start). */
  public final void showInterstitial(Activity activity, InterstitialTrigger.Action action) {
    InterstitialController interstitialController = manager.getInterstitialForTrigger(
        new InterstitialTrigger(action));

    // Null means no interstitial matched the trigger; nothing is marked or started.
    if (interstitialController != null) {
      // Marked as shown before its intent is built or started, so it stays recorded even if
      // starting the activity fails.
      manager.getInterstitialStore().markAsShown(interstitialController.getInterstitialId());
      Intent intent = interstitialController.getIntent(activity);

      // The given activity is the context the interstitial starts from.
      secureContextHelper.startActivity(intent, activity);
    }
  }
}
