/*
 * Decides whether the profile completeness NUX interstitial may show, and builds the intent that
 * launches it. The framework hands fetched data to setData, which stores it in nuxContext.
 * getState, getIntent and getCooldownMs all read that field, so their answers depend on setData
 * having run first. The only trigger is a cold session start.
 */
package com.facebook.growth.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.growth.nux.ProfileCompletenessNUXActivity;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

public class ProfileCompletenessNUXInterstitialController implements InterstitialController {

  private static final String INTERSTITIAL_ID = "2043";

  private ProfileCompletenessNUXContext nuxContext;

  @Inject
  public ProfileCompletenessNUXInterstitialController() {
  }

  @Override
  public final String getInterstitialId() {
    return INTERSTITIAL_ID;
  }

  @Override
  public final Class<? extends Parcelable> getDataClass() {
    return ProfileCompletenessNUXContext.class;
  }

  @Override
  public final void setData(Parcelable data) {
    // The cast assumes the data is a ProfileCompletenessNUXContext, as getDataClass declares. A
    // null argument leaves nuxContext null, and getState then reports ineligible.
    nuxContext = (ProfileCompletenessNUXContext) data;
  }

  @Override
  public final InterstitialControllerState getState(InterstitialTrigger trigger) {
    return (nuxContext != null) ? InterstitialControllerState.ELIGIBLE
        : InterstitialControllerState.INELIGIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START));
  }

  @Override
  public final Optional<Intent> getFollowUpIntent(int action, Intent intent) {
    // Always return absent.
    return Optional.absent();
  }

  @Override
  public final Intent getIntent(Context context) {
    Intent intent = new Intent(context, ProfileCompletenessNUXActivity.class);
    // With no data, the activity is started without any extras.
    if (nuxContext != null) {
      intent.putExtra("title", nuxContext.title);
      intent.putExtra("uri", nuxContext.uri);
      intent.putExtra("cancelText", nuxContext.cancelText);
      intent.putExtra("cooldown", nuxContext.cooldown);
      intent.putExtra("version", nuxContext.version);
    }
    return intent;
  }

  @Override
  public final ImmutableMap<String, String> getParams() {
    return ImmutableMap.of();
  }

  @Override
  public final long getCooldownMs() {
    // The cooldown is one day (24*3600*1000 = 86,400,000 ms) when there is no data or the cooldown
    // field equals "y". Any other value, including null, gives zero.
    return (nuxContext == null || "y".equals(nuxContext.cooldown)) ? 24*3600*1000 : 0;
  }
}
