/*
 * Creates one VideoBadgeBinder per row view. All of them share the same prefetch cache, and a null
 * cache leaves every badge hidden.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.prefetch.PrefetchCache;

final class PrefetchVideoBatchSink extends PrefetchBatchSink {
   final PrefetchCache prefetcher;

   PrefetchVideoBatchSink(PrefetchCache prefetcher) {
      this.prefetcher = prefetcher;
   }

   @Override
   public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
      return new VideoBadgeBinder(this.prefetcher, view, parent);
   }
}
