/*
 * Click listener that, on any click, calls ArtistFragment's access$1500 hook with the fragment
 * held by its ArtistHolder.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

final class ArtistClickListener implements View.OnClickListener {

  final ArtistHolder fragment;

  ArtistClickListener(ArtistHolder fragment) {
    this.fragment = fragment;
  }

  public void onClick(View view) {
    ArtistFragment.access$1500(this.fragment.fragment);
  }
}
