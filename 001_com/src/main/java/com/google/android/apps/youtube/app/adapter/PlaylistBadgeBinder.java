/*
 * Prefetch badge binder for Response items that uses the item's title as the key checked against
 * the prefetch cache.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.feed.Response;

final class PlaylistBadgeBinder extends PrefetchBadgeBinder {
   public PlaylistBadgeBinder(PrefetchCache prefetcher, View view, ViewGroup parent) {
      super(prefetcher, view);
   }

   @Override
   protected final String getKey(Object item) {
      return ((Response)item).getTitle();
   }
}
