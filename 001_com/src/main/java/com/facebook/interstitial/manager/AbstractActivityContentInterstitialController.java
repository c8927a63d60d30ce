package com.facebook.interstitial.manager;

/**
 * An interstitial shown in place inside an Activity's content rather than as an Activity of its
 * own: the host tells it when it shows and when it is dismissed.
 */
public abstract class AbstractActivityContentInterstitialController
    implements InterstitialController {
  public abstract void onShow();

  public abstract void onDismiss();
}
