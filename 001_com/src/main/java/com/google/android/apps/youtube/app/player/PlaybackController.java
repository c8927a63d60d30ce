/*
 * Holds, once built, every service a playback draws on, each in a final field that is never
 * replaced. Fourteen of the seventeen arguments are checked for null in the constructor, so a
 * missing service fails there rather than at first use. Only the three strings (playbackOrigin,
 * appVersion and appName) may be absent.
 */
package com.google.android.apps.youtube.app.player;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.os.Handler;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.app.FeatureFlags;
import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.medialib.config.MediaConfig;

import java.util.concurrent.Executor;

/**
 * Controls the playbacks of the player screen over the services they use: the player's tasks and
 * the main thread, the report clients, the player, the prefetched and offline videos, the
 * event bus and the app's settings.
 */
public final class PlaybackController {
  private final Executor playerExecutor;
  private final Handler mainHandler;
  /**
   * Stored as given with no null check, like appVersion and appName, so code that reads any of the
   * three must allow for null.
   */
  private final String playbackOrigin;
  private final PlaybackClientManager reportClients;
  private final PlayerController playerController;
  private final MediaConfig mediaConfig;
  private final PrefetchCache prefetchCache;
  private final FeatureFlags featureFlags;
  private final EventBus eventBus;
  private final Clock2 clock;
  private final Analytics logger;
  private final String appVersion;
  private final OfflineStoreInterface offlineStore;
  private final String appName;
  private final SharedPreferences settings;
  private final RequestQueue requestQueue;
  private final ContentResolver secureSettings;

  /**
   * The checks run in assignment order, so when several services are null the first of them in
   * that order is the one reported.
   */
  public PlaybackController(Executor playerExecutor, Handler mainHandler, String playbackOrigin,
      PlaybackClientManager reportClients, PlayerController playerController,
      MediaConfig mediaConfig, PrefetchCache prefetchCache, FeatureFlags featureFlags,
      EventBus eventBus, Clock2 clock, Analytics logger, String appVersion,
      OfflineStoreInterface offlineStore, String appName, SharedPreferences settings,
      RequestQueue requestQueue, ContentResolver secureSettings) {
    this.playerExecutor = Preconditions.checkNotNull(playerExecutor);
    this.mainHandler = Preconditions.checkNotNull(mainHandler);
    this.playbackOrigin = playbackOrigin;
    this.reportClients = Preconditions.checkNotNull(reportClients);
    this.playerController = Preconditions.checkNotNull(playerController);
    this.mediaConfig = Preconditions.checkNotNull(mediaConfig);
    this.prefetchCache = Preconditions.checkNotNull(prefetchCache);
    this.featureFlags = Preconditions.checkNotNull(featureFlags);
    this.eventBus = Preconditions.checkNotNull(eventBus);
    this.clock = Preconditions.checkNotNull(clock);
    this.logger = Preconditions.checkNotNull(logger);
    // Not checked, unlike the logger just before it.
    this.appVersion = appVersion;
    this.offlineStore = Preconditions.checkNotNull(offlineStore);
    this.appName = appName;
    this.settings = Preconditions.checkNotNull(settings);
    this.requestQueue = Preconditions.checkNotNull(requestQueue);
    // Last check. Once it passes, every field except the three strings holds a value.
    this.secureSettings = Preconditions.checkNotNull(secureSettings);
  }
}
