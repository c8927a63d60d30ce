/*
 * Holds the ads client, ad config, clock, executor and shared preferences that fetching ads works
 * with; each is final and set once by the constructor.
 */
package com.google.android.apps.youtube.core.client;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.AdsConfig;

import java.util.concurrent.Executor;

/** Fetches the ads of playbacks from the ads client, under the ad settings, on the executor. */
public final class AdsFetcher {
  private final AdsClient adsClient;
  private final AdsConfig adsConfig;
  private final Clock2 clock;
  private final Executor executor;
  private final SharedPreferences settings;

  public AdsFetcher(AdsClient adsClient, AdsConfig adsConfig, Clock2 clock, Executor executor,
      SharedPreferences settings) {
    // Each argument passes checkNotNull, so a null fails construction at once rather than at first
    // use.
    this.adsClient = Preconditions.checkNotNull(adsClient);
    this.adsConfig = Preconditions.checkNotNull(adsConfig);
    this.clock = Preconditions.checkNotNull(clock);
    this.executor = Preconditions.checkNotNull(executor);
    this.settings = Preconditions.checkNotNull(settings);
  }
}
