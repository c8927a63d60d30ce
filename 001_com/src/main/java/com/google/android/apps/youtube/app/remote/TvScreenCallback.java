package com.google.android.apps.youtube.app.remote;

/**
 * Hears the TV screen a lookup found, or that none was found in time.
 */
public interface TvScreenCallback {

  void onScreen(YouTubeTvScreen screen);

  void onFailure();
}
