/*
 * Holds the eleven collaborators given to its package-private constructor in final fields. Each is
 * checked against null before it is stored, so any code that reads these fields later can rely on
 * every one being set and never changing.
 */
package com.google.android.apps.youtube.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.client.DeviceClassification;
import com.google.android.apps.youtube.datalib.network.RequestQueue;

import org.apache.http.client.HttpClient;

import java.util.concurrent.Executor;

/**
 * The factory of the clients of a run, over the services they share (the offline downloads'
 * queue among them); the provider that built it hands out the one instance.
 */
final class ClientFactoryWrapper {
  private final LazyProvider provider;
  private final Context context;
  private final Clock2 clock;
  private final HttpClient httpClient;
  private final Executor executor;
  private final SharedPreferences settings;
  private final DebugFlagStore debugFlags;
  private final SharedPreferences preferences;
  private final FeatureFlags featureFlags;
  private final DeviceClassification deviceClassification;
  private final RequestQueue offlineQueue;

  /**
   * Two parameters share the type SharedPreferences, settings and then preferences, so the
   * compiler cannot catch a call that passes them in swapped order; callers must keep this order
   * themselves.
   */
  ClientFactoryWrapper(LazyProvider provider, Context context, Clock2 clock,
      HttpClient httpClient, Executor executor, SharedPreferences settings,
      DebugFlagStore debugFlags, SharedPreferences preferences, FeatureFlags featureFlags,
      DeviceClassification deviceClassification, RequestQueue offlineQueue) {
    // Each check throws on a null argument before its field is assigned, so construction stops at
    // the first null in parameter order and no wrapper is returned.
    this.provider = Preconditions.checkNotNull(provider);
    this.context = Preconditions.checkNotNull(context);
    this.clock = Preconditions.checkNotNull(clock);
    this.httpClient = Preconditions.checkNotNull(httpClient);
    this.executor = Preconditions.checkNotNull(executor);
    this.settings = Preconditions.checkNotNull(settings);
    this.debugFlags = Preconditions.checkNotNull(debugFlags);
    this.preferences = Preconditions.checkNotNull(preferences);
    this.featureFlags = Preconditions.checkNotNull(featureFlags);
    this.deviceClassification = Preconditions.checkNotNull(deviceClassification);
    this.offlineQueue = Preconditions.checkNotNull(offlineQueue);
  }
}
