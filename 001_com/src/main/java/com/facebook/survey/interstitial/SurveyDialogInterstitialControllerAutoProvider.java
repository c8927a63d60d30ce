/*
 * Supplies SurveyDialogInterstitialController to the injection framework. Each get call builds a
 * new controller through create, because nothing is cached.
 */
package com.facebook.survey.interstitial;

import com.facebook.inject.AbstractProvider;

public final class SurveyDialogInterstitialControllerAutoProvider
    extends AbstractProvider<com.facebook.survey.interstitial.SurveyDialogInterstitialController> {
  @Override
  public final com.facebook.survey.interstitial.SurveyDialogInterstitialController get() {
    return create();
  }

  private static com.facebook.survey.interstitial.SurveyDialogInterstitialController create() {
    return new com.facebook.survey.interstitial.SurveyDialogInterstitialController();
  }
}
