/*
 * Holds the NUX steps and extra data passed in through setData, and uses them to decide whether
 * the user account NUX interstitial is eligible. getState checks a preference flag first, then
 * asks NUXStepsValidator whether any stored step is valid. getSteps and getExtraData expose the
 * stored data to other code. The class is a singleton, so everything that uses it shares these
 * fields, and each setData call replaces them.
 */
package com.facebook.growth.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.growth.nux.NUXStepsValidator;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.growth.prefs.GrowthPrefKeys;
import com.facebook.interstitial.api.InterstitialNUXFetchResult;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialNUXController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.ipc.model.NuxStep;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserAccountNUXInterstitialController implements InterstitialController,
    InterstitialNUXController {

  private static final String INTERSTITIAL_ID = "1630";

  private final FbSharedPreferences prefs;
  private final NUXStepsValidator stepsValidator;
  private List<NuxStep> steps;
  private Map<String, String> extraData;

  @Inject
  public UserAccountNUXInterstitialController(FbSharedPreferences prefs,
      NUXStepsValidator stepsValidator) {
    this.prefs = prefs;
    this.stepsValidator = stepsValidator;
  }

  @Override
  public final String getInterstitialId() {
    return INTERSTITIAL_ID;
  }

  @Override
  public final Class<? extends Parcelable> getDataClass() {
    return InterstitialNUXFetchResult.class;
  }

  @Override
  public final void setData(Parcelable data) {
    // The cast assumes the data is an InterstitialNUXFetchResult, as getDataClass declares. The
    // list and map are kept by reference.
    InterstitialNUXFetchResult fetchResult = (InterstitialNUXFetchResult) data;
    steps = fetchResult.steps;
    extraData = fetchResult.extraData;
  }

  @Override
  public final InterstitialControllerState getState(InterstitialTrigger trigger) {
    // The disabled preference overrides any steps, and it defaults to false when unset.
    if (prefs.getBoolean(GrowthPrefKeys.USER_ACCOUNT_NUX_DISABLED, false)) {
      return InterstitialControllerState.INELIGIBLE;
    }
    // The interstitial is eligible only when at least one step passes the validator. The null and
    // empty checks come first, so the validator is never handed a null list.
    return (steps == null || steps.isEmpty() || stepsValidator.getValidSteps(steps).isEmpty()) ?
        InterstitialControllerState.INELIGIBLE : InterstitialControllerState.ELIGIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(
        new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND),
        new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START)
    );
  }

  @Override
  public final Optional<Intent> getFollowUpIntent(int action, Intent intent) {
    // Always return absent.
    return Optional.absent();
  }

  @Override
  public final Intent getIntent(Context context) {
    return new Intent(context, UserAccountNUXActivity.class);
  }

  @Override
  public final ImmutableMap<String, String> getParams() {
    return ImmutableMap.of();
  }

  @Override
  public final List<NuxStep> getSteps() {
    return steps;
  }

  @Nullable
  public final ImmutableMap<String, String> getExtraData() {
    // Returns an immutable copy, so callers cannot change the stored map. It returns null when no
    // extra data is stored.
    return (extraData != null) ? ImmutableMap.copyOf(extraData) : null;
  }

  @Override
  public final long getCooldownMs() {
    // A zero cooldown, unlike the one-day value that the profile completeness controller can
    // return.
    return 0;
  }
}
