package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;

/**
 * Hands the artist that the app's artist lookup found to the artist page, or shows why the
 * lookup failed.
 */
final class ArtistLoader implements Callback {
  private final ArtistFragment fragment;

  ArtistLoader(ArtistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Object request, Object response) {
    if (fragment.isAdded()) {
      fragment.setArtist((Artist) response);
    }
  }

  @Override
  public void onError(Object request, Exception exception) {
    fragment.getAppComponent().getConfigProvider().showError(exception);
  }
}
