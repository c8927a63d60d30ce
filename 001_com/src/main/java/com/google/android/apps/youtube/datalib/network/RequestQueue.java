/*
 * Gathers the dependencies of the offline download queue when it is built and keeps each in a
 * final field. Each is checked for null, so a missing one fails here rather than later, when it is
 * first used.
 */
package com.google.android.apps.youtube.datalib.network;

import com.google.android.apps.youtube.app.FeatureFlags;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.async.DeviceAuthorizerForV2Apis;
import com.google.android.apps.youtube.core.utils.NetworkStatus;
import com.google.android.apps.youtube.datalib.config.AppConfig;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

import java.util.List;

/**
 * The queue of the offline downloads: requests through the given interceptors and device
 * authorizer over the app's Volley queue, into the offline store, while the network allows.
 */
public final class RequestQueue {
  /**
   * Raw List of the interceptors that requests go through; the type of its elements isn't checked
   * here.
   */
  private final List interceptors;
  private final DeviceAuthorizerForV2Apis deviceAuthorizer;
  private final com.android.volley.RequestQueue volleyQueue;
  private final OfflineStore offlineStore;
  private final java.util.concurrent.Executor executor;
  private final NetworkStatus networkStatus;
  private final FeatureFlags featureFlags;
  private final AppConfig appConfig;
  /**
   * Source of the current time, the same clock type that OfflineStore uses for its expiry checks.
   */
  private final Clock2 clock;
  private final Analytics recorder;

  /**
   * Every argument is required. Each checkNotNull call returns its argument, so the check and the
   * assignment happen in one step, and the first null stops construction before any later field is
   * set.
   */
  public RequestQueue(List interceptors, DeviceAuthorizerForV2Apis deviceAuthorizer,
      com.android.volley.RequestQueue volleyQueue, OfflineStore offlineStore,
      java.util.concurrent.Executor executor, NetworkStatus networkStatus,
      FeatureFlags featureFlags, AppConfig appConfig, Clock2 clock, Analytics recorder) {
    this.interceptors = Preconditions.checkNotNull(interceptors);
    this.deviceAuthorizer = Preconditions.checkNotNull(deviceAuthorizer);
    this.volleyQueue = Preconditions.checkNotNull(volleyQueue);
    this.offlineStore = Preconditions.checkNotNull(offlineStore);
    this.executor = Preconditions.checkNotNull(executor);
    this.networkStatus = Preconditions.checkNotNull(networkStatus);
    this.featureFlags = Preconditions.checkNotNull(featureFlags);
    this.appConfig = Preconditions.checkNotNull(appConfig);
    this.clock = Preconditions.checkNotNull(clock);
    this.recorder = Preconditions.checkNotNull(recorder);
  }
}
