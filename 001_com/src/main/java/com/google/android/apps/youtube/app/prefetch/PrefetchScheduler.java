/*
 * Reconciles the transfer manager with the newly chosen prefetches in two passes: removing pending
 * transfers that are no longer selected, then adding the selected ones not yet pending. Membership
 * is decided by the sets' equality of Prefetch objects.
 */
package com.google.android.apps.youtube.app.prefetch;

import android.os.Bundle;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.transfer.TransferManager;

import java.util.Set;

/**
 * Brings the downloads in line with the videos chosen: drops the pending prefetches no longer
 * chosen, and downloads the chosen ones not already pending.
 */
final class PrefetchScheduler {
  private final Analytics analytics;
  private final TransferManager downloader;

  PrefetchScheduler(Analytics analytics, TransferManager downloader) {
    this.analytics = Preconditions.checkNotNull(analytics);
    this.downloader = Preconditions.checkNotNull(downloader);
  }

  void schedule(Set selected, Set pending) {
    // Counts only additions, so a call that only removes transfers logs 0.
    int added = 0;
    for (Object item : pending) {
      if (!selected.contains(item)) {
        downloader.removeTransfer(((Prefetch) item).filePath);
      }
    }
    for (Object item : selected) {
      Prefetch prefetch = (Prefetch) item;
      // With selected {A,B} and pending {B,C}, C was removed above, A is added, B is left alone,
      // and 1 is logged.
      if (!pending.contains(prefetch)) {
        Bundle extras = new Bundle();
        extras.putLong("size", prefetch.sizeInBytes);
        extras.putString("source", prefetch.source.name());
        extras.putInt("index", prefetch.index);
        downloader.addTransfer(prefetch.filePath, prefetch.uri, extras);
        added++;
      }
    }
    analytics.logEvent("PrefetchScheduled", String.valueOf(added));
  }
}
