/*
 * Lets the shared thumbnail renderer read a Playlist's thumbnail URIs in standard, SD and
 * high-quality forms. The default thumbnail is the high-quality URI as well. Items must be
 * Playlist objects, or each getter throws ClassCastException.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

final class PlaylistThumbnailRendererFactory extends ThumbnailRendererFactory {
   final ThumbnailAdapterFactory owner;

   PlaylistThumbnailRendererFactory(ThumbnailAdapterFactory owner, Context context, UriPingClient client, NetworkStatus networkStatus, ThumbnailRendererFactory.ThumbnailSize size) {
      super(context, client, networkStatus, size);
      this.owner = owner;
   }

   @Override
   protected final Uri getThumbnailUri(Object item) {
      return ((Playlist)item).thumbnailUri;
   }

   @Override
   protected final Uri getSdThumbnailUri(Object item) {
      return ((Playlist)item).sdThumbnailUri;
   }

   @Override
   protected final Uri getHqThumbnailUri(Object item) {
      return ((Playlist)item).hqThumbnailUri;
   }

   @Override
   protected final Uri getDefaultThumbnailUri(Object item) {
      return ((Playlist)item).hqThumbnailUri;
   }
}
