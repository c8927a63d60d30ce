/*
 * Shows an interstitial for a trigger. It asks the manager for the matching controller and records
 * that controller as shown in the manager's store. It then either notifies a controller that
 * displays inside the Activity's content, or starts the controller's intent through the secure
 * context helper. The app-foreground entry point only builds an APP_FOREGROUND trigger and goes
 * through this same path.
 */
package com.facebook.interstitial;

import android.app.Activity;
import android.content.Intent;

import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.AbstractActivityContentInterstitialController;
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
   * Each call builds a new helper. No instance is cached here.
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
    // Foreground is the one trigger with its own shortcut. Other triggers are passed to
    // showInterstitial directly.
    showInterstitial(activity, new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND));
  }

  /** Shows the first eligible interstitial of the trigger (foreground, cold start, created). */
  public final void showInterstitial(Activity activity, InterstitialTrigger trigger) {
    InterstitialController interstitialController = manager.getInterstitialForTrigger(trigger);

    // Null means no interstitial matched the trigger; nothing is marked or started.
    if (interstitialController != null) {
      // The interstitial is marked shown before anything is displayed, so it stays recorded even
      // if starting the activity fails afterwards.
      manager.getInterstitialStore().markAsShown(interstitialController.getInterstitialId());
      // The intent is requested for every controller, but it is used only in the branch that
      // starts an activity.
      Intent intent = interstitialController.getIntent(activity);

      // One shown inside the Activity's content has no intent: it is told that it shows there.
      if (interstitialController instanceof AbstractActivityContentInterstitialController) {
        ((AbstractActivityContentInterstitialController) interstitialController).onShow();
      } else {
        // The activity is started with the caller's Activity as the context.
        secureContextHelper.startActivity(intent, activity);
      }
    }
  }
}
