/*
 * Creates one PlaylistBadgeBinder per row view. All of them share this sink's prefetch cache, and
 * a null cache leaves every badge hidden.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.prefetch.PrefetchCache;

final class PrefetchPlaylistBatchSink extends PrefetchBatchSink {
   final PrefetchCache prefetcher;

   PrefetchPlaylistBatchSink(PrefetchCache prefetcher) {
      this.prefetcher = prefetcher;
   }

   @Override
   public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
      return new PlaylistBadgeBinder(this.prefetcher, view, parent);
   }
}
