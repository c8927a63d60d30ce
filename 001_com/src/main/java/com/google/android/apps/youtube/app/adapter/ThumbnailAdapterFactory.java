/*
 * Builds per-row renderers that show playlist thumbnails. The factory owns one
 * PlaylistThumbnailRendererFactory, built in the constructor, and each PlaylistViewHolderBinder
 * reaches it through its owner field. create rejects a null size, and the network status handed to
 * the thumbnail factory is null.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;

public final class ThumbnailAdapterFactory extends DeprecatedRendererBase {
   final ThumbnailRendererFactory thumbnailFactory;

   public static ThumbnailAdapterFactory create(Context context, UriPingClient client, ThumbnailRendererFactory.ThumbnailSize size) {
      return new ThumbnailAdapterFactory(context, client, (NetworkStatus)null, Preconditions.checkNotNull(size));
   }

   private ThumbnailAdapterFactory(Context context, UriPingClient client, NetworkStatus networkStatus, ThumbnailRendererFactory.ThumbnailSize size) {
      this.thumbnailFactory = new PlaylistThumbnailRendererFactory(this, context, client, (NetworkStatus)null, size);
   }

   @Override
   public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
      return new PlaylistViewHolderBinder(this, view, parent);
   }
}
