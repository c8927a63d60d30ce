/*
 * Base for renderer factories that badge rows with prefetch state. setItems does nothing, and
 * create returns the playlist variant.
 */
package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.app.prefetch.PrefetchCache;

public abstract class PrefetchBatchSink implements RendererFactory {
   @Override
   public final void setItems(Iterable items) {
   }

   public static PrefetchBatchSink create(PrefetchCache prefetcher) {
      return new PrefetchPlaylistBatchSink(prefetcher);
   }
}
