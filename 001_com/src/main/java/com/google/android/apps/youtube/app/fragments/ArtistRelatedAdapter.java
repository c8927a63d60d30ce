/*
 * Lists one artist's related artists and can cap the visible rows at three. setArtist replaces the
 * contents with the artist's related snippets. setLimited switches the cap on or off and notifies
 * observers only when the setting actually changes.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.Context;

import com.google.android.apps.youtube.app.adapter.ListAdapterBase;
import com.google.android.apps.youtube.app.adapter.RendererFactory;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.apps.youtube.datalib.legacy.model.ArtistSnippet;

import java.util.Iterator;

final class ArtistRelatedAdapter extends ListAdapterBase {
  public boolean limited;
  final ArtistFragment fragment;

  public ArtistRelatedAdapter(ArtistFragment artistFragment, Context context, int cursorType, RendererFactory rendererFactory) {
    super(context, cursorType, rendererFactory);
    this.fragment = artistFragment;
  }

  public final void setArtist(Artist artist) {
    // Clearing first means a second call replaces the earlier entries instead of adding to them.
    clear();
    Iterator iterator = artist.relatedArtists.iterator();
    while (iterator.hasNext()) {
      this.append((ArtistSnippet) iterator.next());
    }
  }

  @Override
  public final int getCount() {
    int size = super.getCount();
    // With the cap on, 5 artists report 3 rows and 2 artists report 2.
    return limited ? Math.min(size, 3) : size;
  }

  public final void setLimited(boolean limited) {
    if (this.limited != limited) {
      this.limited = limited;
      this.notifyDataSetChanged();
    }
  }
}
