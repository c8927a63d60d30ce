/*
 * Receives TV screen results for PlayerFragment. A found screen is added to the screen manager,
 * with a PlayerScreenCallback wrapped for the activity to report the outcome; a failure shows an
 * error.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.remote.TvScreenCallback;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.common.async.ImageLoaders;

final class PlayerTvScreenListener implements TvScreenCallback {
  
  final PlayerFragment fragment;
  
  PlayerTvScreenListener(PlayerFragment fragment) {
    this.fragment = fragment;
  }
  
  public void onScreen(YouTubeTvScreen result) {
    this.fragment.screenManager.addScreen(result, ImageLoaders.wrap(this.fragment.activity, new PlayerScreenCallback(this)));
  }
  
  public void onFailure() {
    // The error is posted through runOnUiThread, so it runs on the UI thread whichever thread
    // calls onFailure.
    this.fragment.activity.runOnUiThread(new PlayerScreenErrorRunnable(this));
  }
}
