package com.facebook.interstitial.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * An interstitial (a NUX, a survey, a promotion) that the manager may show at one of its triggers.
 * Implementations name some members differently; each spelling is declared here and chained, so
 * the manager reaches the one an implementation overrides.
 */
public interface InterstitialController {

  enum InterstitialControllerState {
    ELIGIBLE,
    INELIGIBLE
  }

  String getInterstitialId();

  ImmutableList<InterstitialTrigger> getTriggers();

  Intent getIntent(Context context);

  /** The Parcelable class the fetched data of this interstitial is read into; null for none. */
  default Class<? extends Parcelable> getDataClass() {
    return getResultClass();
  }

  default Class<? extends Parcelable> getResultClass() {
    return getFetchResultClass();
  }

  default Class<? extends Parcelable> getFetchResultClass() {
    return null;
  }

  default void setData(Parcelable data) {
    onFetchResult(data);
  }

  default void onFetchResult(Parcelable data) {
  }

  default InterstitialControllerState getControllerState(InterstitialTrigger trigger) {
    return getStateForTrigger(trigger);
  }

  default InterstitialControllerState getStateForTrigger(InterstitialTrigger trigger) {
    return getState(trigger);
  }

  default InterstitialControllerState getState(InterstitialTrigger trigger) {
    return getEligibility(trigger);
  }

  default InterstitialControllerState getEligibility(InterstitialTrigger trigger) {
    return InterstitialControllerState.INELIGIBLE;
  }

  default ImmutableMap<String, String> getExtraData() {
    return getExtras();
  }

  default ImmutableMap<String, String> getExtras() {
    return getParams();
  }

  default ImmutableMap<String, String> getParams() {
    return getExtraParams();
  }

  default ImmutableMap<String, String> getExtraParams() {
    return ImmutableMap.of();
  }

  /** What to do with the result of the interstitial's Activity. */
  default Optional<Intent> handleActivityResult(int resultCode, Intent data) {
    return onActivityResult(resultCode, data);
  }

  default Optional<Intent> onActivityResult(int resultCode, Intent data) {
    return getFollowUpIntent(resultCode, data);
  }

  default Optional<Intent> getFollowUpIntent(int resultCode, Intent data) {
    return getResultIntent(resultCode, data);
  }

  default Optional<Intent> getResultIntent(int resultCode, Intent data) {
    return Optional.absent();
  }

  /** The least time between two showings of this interstitial. */
  default long getMinIntervalMs() {
    return getMinimumDelay();
  }

  default long getMinimumDelay() {
    return getCooldownMs();
  }

  default long getCooldownMs() {
    return getRefreshIntervalMs();
  }

  default long getRefreshIntervalMs() {
    return 0;
  }
}
