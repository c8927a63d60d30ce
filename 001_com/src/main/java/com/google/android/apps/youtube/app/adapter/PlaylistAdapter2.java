/*
 * Shows playlists in rows inflated from a layout chosen by the caller, filling only the title.
 * Whenever a playlist is added or inserted, a map from its content URI to a bitmap is given a
 * shared placeholder entry, and clear empties that map. Each row is inflated once and reused
 * through a PlaylistViewHolder stored as the view's tag.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.ui.ResourceBitmaps;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

import java.util.HashMap;
import java.util.Map;

public class PlaylistAdapter2 extends ListAdapter2 {
   private final Bitmap placeholderBitmap;
   /**
    * Keyed by content URI, so playlists with equal URIs share one entry.
    */
   private final Map contentBitmaps;
   protected final Resources resources;
   private final LayoutInflater inflater;
   private final int layoutResId;

   public PlaylistAdapter2(Context context, int layoutResId) {
      this.inflater = LayoutInflater.from(context);
      this.resources = context.getResources();
      this.contentBitmaps = new HashMap();
      this.layoutResId = layoutResId;
      this.placeholderBitmap = ResourceBitmaps.createPlaceholder(this.resources);
   }

   @Override
   protected final void insert(int index, Object object) {
      Playlist playlist = (Playlist)object;
      // A null playlist throws here, before the map is touched.
      Preconditions.checkNotNull(playlist);
      this.contentBitmaps.put(playlist.contentUri, this.placeholderBitmap);
      super.insert(index, playlist);
   }

   @Override
   protected final void add(Object object) {
      Playlist playlist = (Playlist)object;
      Preconditions.checkNotNull(playlist);
      this.contentBitmaps.put(playlist.contentUri, this.placeholderBitmap);
      super.add(playlist);
   }

   @Override
   public final void clear() {
      this.contentBitmaps.clear();
      super.clear();
   }

   /**
    * A recycled row is reused as is; only a null row is inflated, and it gets its holder as the
    * tag so bindView can fetch it.
    */
   protected final View inflateView(View view, ViewGroup parent) {
      if(view == null) {
         // attachToRoot is false because the list attaches the row itself.
         view = this.inflater.inflate(this.layoutResId, parent, false);
         view.setTag(new PlaylistViewHolder(view));
      }

      return view;
   }

   protected final View bindView(Playlist playlist, View view, ViewGroup parent) {
      View itemView = this.inflateView(view, parent);
      PlaylistViewHolder holder = (PlaylistViewHolder)itemView.getTag();
      // Layouts without a thumbnail view leave this field null; when the view is present, it is
      // hidden.
      if(holder.thumbnail != null) {
         holder.thumbnail.setVisibility(View.GONE);
      }

      holder.title.setText(playlist.title);
      return itemView;
   }
   
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
	   // The cast means this adapter must hold only Playlist objects.
	   return this.bindView((Playlist)this.getItem(position), convertView, parent);
   }
}
