/*
 * Opens the artist tapped in the fragment's related-artists list by passing that artist's id to
 * the fragment's navigator.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.youtube.datalib.legacy.model.ArtistSnippet;

final class ArtistItemClickListener
    implements AdapterView.OnItemClickListener {

  final ArtistFragment fragment;

  ArtistItemClickListener(ArtistFragment artistFragment) {
    this.fragment = artistFragment;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    ArtistSnippet artist = (ArtistSnippet) fragment.relatedArtistsList.getItemAtPosition(position);
    // If the list gives back a null item for the clicked position, the tap is ignored.
    if (artist != null) {
      this.fragment.navigator.openArtist(artist.id);
    }
  }
}
