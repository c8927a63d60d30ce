/*
 * Decides whether the background-location sharing interstitial may be shown, and supplies the
 * intent that opens it. onFetchResult receives fetched NUX data and stores the step list, plus a
 * nearby friend count for upsell-eligible users. getEligibility later reads that stored state
 * together with the enabled flag and the device's location providers. resetState starts a fresh
 * fetch of this interstitial through the service operation factory and broadcasts
 * resetStateAction. The mutable fields are plain, unsynchronized state shared between these calls.
 */
package com.facebook.backgroundlocation.nux.interstitial;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.backgroundlocation.nux.BackgroundLocationNuxActivity;
import com.facebook.backgroundlocation.status.BackgroundLocationNuxStep;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.time.Clock;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.interstitial.api.FetchInterstitialsParams;
import com.facebook.interstitial.api.InterstitialNUXFetchResult;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialNUXController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.service.InterstitialServiceHandler;
import com.facebook.ipc.model.NuxStep;
import com.facebook.location.LocationSourcesUtil;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class BackgroundLocationInterstitialController
    implements InterstitialController, InterstitialNUXController {
  /** Broadcast action sent when the state is reset. */
  public static final String resetStateAction =
          BackgroundLocationInterstitialController.class.getCanonicalName() + ".ACTION_RESET_STATE";

  /**
   * Read on every eligibility check, so the flag can change between checks without rebuilding this
   * singleton.
   */
  private final Provider<Boolean> isNuxEnabledProvider;
  private final LocationSourcesUtil locationSourcesUtil;
  private final FbBroadcastManager broadcastManager;
  private final BlueServiceOperationFactory operationFactory;
  private final Clock clock;

  /**
   * Null until the first onFetchResult; getEligibility treats null or empty as ineligible.
   */
  private List<NuxStep> nuxSteps;
  /**
   * Package-private; each fetchInterstitials call resets it to null, and onFetchResult sets it
   * only when the upsell flag is nonzero.
   */
  Integer nearbyFriendCount;
  /**
   * Clock time of the most recent onFetchResult, starting at 0.
   */
  private long lastFetchTimeMs;

  @Inject
  public BackgroundLocationInterstitialController(
      Provider<Boolean> isNuxEnabledProvider,
      LocationSourcesUtil locationSourcesUtil,
      BlueServiceOperationFactory operationFactory,
      FbBroadcastManager broadcastManager,
      Clock clock) {
    this.isNuxEnabledProvider = isNuxEnabledProvider;
    this.locationSourcesUtil = locationSourcesUtil;
    this.broadcastManager = broadcastManager;
    this.operationFactory = operationFactory;
    this.clock = clock;
    this.lastFetchTimeMs = 0;
  }

  @Override
  public final String getInterstitialId() {
    // Also the only id requested by fetchInterstitials.
    return "1631";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Class<? extends Parcelable> getResultClass() {
    return InterstitialNUXFetchResult.class;
  }

  @Override
  public final void onFetchResult(Parcelable fetchResult) {
    // The cast relies on getResultClass naming InterstitialNUXFetchResult as the result type; any
    // other Parcelable throws ClassCastException.
    InterstitialNUXFetchResult interstitialNUXFetchResult = (InterstitialNUXFetchResult) fetchResult;
    this.nuxSteps = interstitialNUXFetchResult.steps;
    this.lastFetchTimeMs = clock.now();

    // The friend count is only kept when the user is eligible for the upsell
    if (interstitialNUXFetchResult.extraData.containsKey("is_eligible_for_upsell") && Integer.parseInt(interstitialNUXFetchResult.extraData.get("is_eligible_for_upsell")) != 0) {
      // Example: extraData {is_eligible_for_upsell: "1", nearby_friend_count: "12"} stores 12. A
      // flag of "0" or a missing flag stores null. A non-numeric flag or count throws
      // NumberFormatException.
      if (interstitialNUXFetchResult.extraData.containsKey("nearby_friend_count")) {
        nearbyFriendCount = Integer.valueOf(interstitialNUXFetchResult.extraData.get("nearby_friend_count"));
      } else {
        nearbyFriendCount = null;
      }
    } else {
      nearbyFriendCount = null;
    }
  }

  @Override
  public final InterstitialController.InterstitialControllerState getEligibility(InterstitialTrigger trigger) {
    if (!isNuxEnabledProvider.get()) {
      return InterstitialController.InterstitialControllerState.INELIGIBLE;
    }

    if (!hasGpsAndNetworkLocation()) {
      return InterstitialController.InterstitialControllerState.INELIGIBLE;
    }

    // This check must come before getCurrentStep, which iterates nuxSteps without a null guard.
    if (nuxSteps == null || nuxSteps.isEmpty()) {
      return InterstitialController.InterstitialControllerState.INELIGIBLE;
    }

    // Null when no step is marked current; null never equals SHARING, so that case is ineligible
    // too.
    BackgroundLocationNuxStep currentStep = getCurrentStep();

    if (currentStep != BackgroundLocationNuxStep.SHARING) {
      return InterstitialController.InterstitialControllerState.INELIGIBLE;
    }

    return InterstitialController.InterstitialControllerState.ELIGIBLE;
  }

  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // Eligibility is evaluated only for cold session starts.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START));
  }

  @Override
  public final Intent getIntent(Context context) {
    final Intent intent = new Intent(context, BackgroundLocationNuxActivity.class);
    // Opens the NUX directly at the sharing step, the only step getEligibility accepts.
    intent.putExtra(
        BackgroundLocationNuxActivity.NUX_STEP_EXTRA,
        BackgroundLocationNuxStep.SHARING.stepName);
    return intent;
  }

  @Override
  public final ImmutableMap<String, String> getExtraParams() {
    return ImmutableMap.of();
  }

  @Override
  public final List<NuxStep> getSteps() {
    // Returns the stored list itself, which is null before the first fetch result.
    return nuxSteps;
  }

  /**
   * Refetches the NUX steps and broadcasts the reset action.
   */
  public final void resetState() {
    // The returned future is not awaited, so the broadcast goes out right after the fetch starts,
    // and receivers may run before new steps arrive.
    fetchInterstitials();
    Intent intent = new Intent(resetStateAction);
    broadcastManager.sendBroadcast(intent);
  }

  private boolean hasGpsAndNetworkLocation() {
    // Both the GPS and network providers must be available; if either is missing, the user is
    // ineligible.
    final ImmutableSet<String> availableLocationProviders = locationSourcesUtil.getAvailableProviders();
    return availableLocationProviders.contains(LocationManager.GPS_PROVIDER)
        && availableLocationProviders.contains(LocationManager.NETWORK_PROVIDER);
  }

  private BackgroundLocationNuxStep getCurrentStep() {
    // The first step flagged current wins; any later current steps are ignored.
    for (NuxStep nuxStep : nuxSteps) {
      if (nuxStep.isCurrent()) {
        return BackgroundLocationNuxStep.fromStepName(nuxStep.getName());
      }
    }
    return null;
  }

  private ListenableFuture<Integer> fetchInterstitials() {
    // Cleared first so the future's result cannot carry over a count from an earlier fetch.
    this.nearbyFriendCount = null;

    FetchInterstitialsParams params =
            new FetchInterstitialsParams(ImmutableList.of(getInterstitialId()));
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchAndUpdateInterstitialsParams", params);

    ListenableFuture future = this.operationFactory.newInstance(
            InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start();

    // The future resolves to whatever nearbyFriendCount holds when the operation completes, read
    // on the completing thread through the direct executor. It stays null unless onFetchResult has
    // set it in between.
    return Futures.transform(
            future,
            new Function<Object,
                    Integer>() {
              @Override
              public Integer apply(
                      Object result) {
                return this.getNearbyFriendCount();
              }

              private Integer getNearbyFriendCount() {
                return nearbyFriendCount;
              }
            },
            MoreExecutors.directExecutor());
  }

  @Override
  public final long getRefreshIntervalMs() {
    // One day in milliseconds.
    return 86400L * 1000;
  }

  @Override
  public final Optional<Intent> getResultIntent(
      int resultCode,
      Intent data) {
    // Result code 1 passes the returned data through, and Optional.of requires that data to be
    // non-null. Any other code yields absent.
    if (resultCode == 1) {
      return Optional.of(data);
    }
    return Optional.absent();
  }
}
