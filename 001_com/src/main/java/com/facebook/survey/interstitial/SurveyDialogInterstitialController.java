/*
 * Describes an interstitial that opens SurveyDialogActivity with a fixed survey id in its intent
 * extras. The interstitial manager asks it for its id, triggers, eligibility and minimum interval,
 * and calls getIntent to build the launch intent. It holds no state: setData ignores its argument
 * and getDataClass returns null, so no data passes between calls.
 */
package com.facebook.survey.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.survey.activities.SurveyDialogActivity;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

public class SurveyDialogInterstitialController implements InterstitialController {

  private static final long SURVEY_ID = 120180274851115L;

  @Inject
  public SurveyDialogInterstitialController() {
  }

  @Override
  public final String getInterstitialId() {
    return "1803";
  }

  @Override
  public final Class<? extends Parcelable> getDataClass() {
    return null;
  }

  @Override
  public final void setData(Parcelable parcelable) {
  }

  @Override
  public final InterstitialController.InterstitialControllerState getControllerState(
      InterstitialTrigger trigger) {
    // Returns INELIGIBLE for every trigger, whatever its action.
    return InterstitialController.InterstitialControllerState.INELIGIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(
        new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START),
        new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND));
  }

  @Override
  public final Intent getIntent(Context context) {
    Intent intent = new Intent(context, SurveyDialogActivity.class);
    // The id goes in as a long extra under survey_id, so the reader must fetch it with a long
    // getter.
    intent.putExtra("survey_id", SURVEY_ID);
    return intent;
  }

  @Override
  public final ImmutableMap<String, String> getExtraData() {
    return ImmutableMap.of();
  }

  @Override
  public final Optional<Intent> handleActivityResult(int resultCode, Intent resultData) {
    return Optional.absent();
  }

  @Override
  public final long getMinIntervalMs() {
    // The product is 86,400,000 ms, which is one day. It fits in int arithmetic before it is
    // widened to long.
    return 1000 * 60 * 60 * 24;
  }
}
