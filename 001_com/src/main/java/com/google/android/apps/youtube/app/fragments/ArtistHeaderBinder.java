/*
 * Binds one artist snippet into a single reused header view: the constructor looks up the divider
 * and name views once, and each bindView call fills in the name and returns that same root view.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.adapter.EventItemRenderer;
import com.google.android.apps.youtube.datalib.legacy.model.ArtistSnippet;
import com.google.android.youtube.R;

final class ArtistHeaderBinder implements EventItemRenderer {
  final ArtistFragment fragment;
  private final TextView nameText;
  private final View divider;
  private final View rootView;

  public ArtistHeaderBinder(ArtistFragment artistFragment, View view) {
    this.fragment = artistFragment;
    this.rootView = view;
    this.divider = rootView.findViewById(R.id.divider);
    this.nameText = (TextView) rootView.findViewById(R.id.artist_name);
  }

  @Override
  public final View bindView(int position, Object entry) {
    ArtistSnippet artist = (ArtistSnippet) entry;
    // The divider is hidden only for position 0, so no separator shows above the first item;
    // position 2 makes it visible.
    this.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    this.nameText.setText(artist.name);
    return this.rootView;
  }
}
