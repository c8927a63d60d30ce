package com.google.android.apps.youtube.datalib.request;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.cache.model.CachedItem;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.datalib.config.AppConfig;
import com.google.android.apps.youtube.datalib.offline.OfflineSettings;

/**
 * The base of the factories of one request type (its type id) whose answers are kept for
 * offline use: each decides whether a kept answer is still valid.
 */
public abstract class BaseRequestFactory {
  protected final RequestQueue requestQueue;
  protected final Clock2 clock;
  protected final AppConfig appConfig;
  protected final OfflineSettings offlineSettings;

  protected BaseRequestFactory(RequestQueue requestQueue, Clock2 clock, AppConfig appConfig,
      OfflineSettings offlineSettings) {
    this.requestQueue = Preconditions.checkNotNull(requestQueue);
    this.clock = Preconditions.checkNotNull(clock);
    this.appConfig = Preconditions.checkNotNull(appConfig);
    this.offlineSettings = offlineSettings;
  }

  public abstract int getTypeId();

  public abstract boolean isValid(CachedItem cachedItem);
}
