/*
 * Finds the header's name view and play button in the artist page's root view, and fills them once
 * the artist is known.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.youtube.R;

/** The artist page's header: the artist's name and the button that plays the artist's videos. */
final class ArtistHolder {
  final ArtistFragment fragment;
  private final TextView name;
  private final View playButton;

  ArtistHolder(ArtistFragment fragment, View root) {
    this.fragment = fragment;
    this.name = (TextView) root.findViewById(R.id.artist_header_name);
    this.playButton = root.findViewById(R.id.artist_play);
    // The holder itself is handed to the click listener.
    playButton.setOnClickListener(new ArtistClickListener(this));
  }

  void bind(Artist artist) {
    name.setText(artist.name);
    // Enabled only when the tape has a first video to start from.
    playButton.setEnabled(!artist.artistTape.isEmpty());
  }
}
