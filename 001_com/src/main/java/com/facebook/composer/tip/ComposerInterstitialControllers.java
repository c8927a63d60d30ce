/*
 * Keeps each composer interstitial's id string paired with its controller class in one enum.
 */
package com.facebook.composer.tip;

import com.facebook.interstitial.manager.InterstitialController;

/** The composer's interstitials: each one's id and the controller that shows it. */
public enum ComposerInterstitialControllers {
  /**
   * Each of the four controllers named here returns its own constant's interstitialId from
   * getInterstitialId, so the id string lives only in this enum. Changing it changes the id the
   * controller reports.
   */
  MINUTIAE_NUX("composer_minutiae_nux", MinutiaeNuxBubbleInterstitialController.class),
  RIDGE_NUX("composer_ridge_nux", RidgeNuxBubbleInterstitialController.class),
  BREAKFAST_CLUB_NUX("composer_breakfast_club_nux", BreakfastClubNuxBubbleInterstitialController.class),
  BREAKFAST_CLUB_SHARE_NUX("composer_breakfast_club_share_nux",
      BreakfastClubShareNuxBubbleInterstitialController.class);

  public final String interstitialId;
  public final Class<? extends InterstitialController> controllerClass;

  ComposerInterstitialControllers(String interstitialId,
      Class<? extends InterstitialController> controllerClass) {
    this.interstitialId = interstitialId;
    this.controllerClass = controllerClass;
  }
}
