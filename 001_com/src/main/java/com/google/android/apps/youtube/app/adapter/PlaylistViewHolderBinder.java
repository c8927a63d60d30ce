/*
 * Renders a playlist row by delegating to the renderer that the owning ThumbnailAdapterFactory's
 * thumbnail factory creates for the same view. The cast requires that factory to produce
 * FadeInThumbnailRenderer objects.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

final class PlaylistViewHolderBinder implements EventItemRenderer {
   private final FadeInThumbnailRenderer viewHolder;
   private final View view;
   final ThumbnailAdapterFactory owner;

   public PlaylistViewHolderBinder(ThumbnailAdapterFactory owner, View view, ViewGroup parent) {
      super();
      this.owner = owner;
      this.view = view;
      this.viewHolder = (FadeInThumbnailRenderer)owner.thumbnailFactory.createRenderer(this.view, parent);
   }

   @Override
   public final View bindView(int position, Object item) {
      Playlist playlist = (Playlist)item;
      this.viewHolder.bindView(position, playlist);
      // Returns the row view itself, whatever the inner renderer returns.
      return this.view;
   }
}
