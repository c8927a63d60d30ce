/*
 * Prefetch badge binder for Video items that uses the video's id as the cache key; items of any
 * other type fail the cast.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoBadgeBinder extends PrefetchBadgeBinder {
   public VideoBadgeBinder(PrefetchCache prefetcher, View view, ViewGroup parent) {
      super(prefetcher, view);
   }

   @Override
   protected final String getKey(Object item) {
      return ((Video)item).id;
   }
}
