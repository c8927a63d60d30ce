package com.google.android.apps.youtube.app.ui;

/** Told when a page of videos has loaded or failed to load. */
public interface VideosHelperListener {
  void onVideosLoaded();

  void onVideosError();
}
