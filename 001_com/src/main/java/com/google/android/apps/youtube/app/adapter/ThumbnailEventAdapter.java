/*
 * Binds thumbnails for Event items, keyed by the event's subject URI. A recommendation event skips
 * loading: its callback synchronously gets a placeholder bitmap, decoded once in the constructor,
 * with a null request. Every other event goes through the inherited loader.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.legacy.model.Event;
import com.google.android.youtube.R;

public final class ThumbnailEventAdapter extends ThumbnailBinder {
   private final Bitmap placeholder;

   public ThumbnailEventAdapter(Context context, GDataClient gdataClient, UriPingClient client) {
      super(context, gdataClient, client);
      this.placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.recommended_placeholder);
   }

   @Override
   protected final Uri getUri(Object item) {
      return ((Event)item).subjectUri;
   }

   @Override
   protected final void loadThumbnail(Object item, View view, Callback callback) {
      Event event = (Event)item;
      if(event.action == Event.Action.VIDEO_RECOMMENDED) {
         callback.onResponse((Object)null, this.placeholder);
      } else {
         super.loadThumbnail(event, view, callback);
      }

   }
}
