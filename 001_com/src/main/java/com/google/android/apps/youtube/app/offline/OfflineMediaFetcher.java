package com.google.android.apps.youtube.app.offline;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.client.UgcClient;

/**
 * Fetches what a video saved for offline needs (its entry from the user-content client, its
 * subtitles) into the offline storage.
 */
public final class OfflineMediaFetcher {
  private final UgcClient ugcClient;
  private final Clock2 clock;
  private final Cache subtitleCache;
  private final OfflineStorageAdapter storage;

  public OfflineMediaFetcher(UgcClient ugcClient, Clock2 clock, Cache subtitleCache,
      OfflineStorageAdapter storage) {
    this.ugcClient = Preconditions.checkNotNull(ugcClient);
    this.clock = Preconditions.checkNotNull(clock);
    this.subtitleCache = Preconditions.checkNotNull(subtitleCache);
    this.storage = Preconditions.checkNotNull(storage);
  }
}
