package com.google.android.apps.youtube.app.fragments;

/**
 * The artist page's "all related artists" toggle: checked lists them all, unchecked the first
 * three.
 */
final class ToggleState {
  boolean checked;
  private final ArtistRelatedAdapter adapter;

  ToggleState(ArtistRelatedAdapter adapter) {
    this.adapter = adapter;
    adapter.setLimited(true);
  }

  void setChecked(boolean checked) {
    this.checked = checked;
    adapter.setLimited(!checked);
  }
}
