/*
 * Adapts an AppSettings object to the Navigator interface. openUri passes straight through, while
 * watchVideo adds false as the middle argument.
 */
package com.google.android.apps.youtube.app.fragments;

import android.net.Uri;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.core.Navigator;
import com.google.android.apps.youtube.core.client.WatchFeature;

/**
 * Navigation callbacks.
 */
final class NavigationCallbacks implements Navigator {
  /**
   * Every call is delegated to this object, so a null value makes each method throw
   * NullPointerException.
   */
  private final AppSettings navigator;

  public NavigationCallbacks(AppSettings navigator) {
    this.navigator = navigator;
  }

  public void openUri(Uri uri) {
    navigator.openUri(uri);
  }

  public void watchVideo(String videoId, WatchFeature feature) {
    navigator.watchVideo(videoId, false, feature);
  }
}
