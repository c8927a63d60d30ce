/*
 * Declares the two ways callers move on: opening an address, or watching a video by its id.
 */
package com.google.android.apps.youtube.core;

import android.net.Uri;

import com.google.android.apps.youtube.core.client.WatchFeature;

/** Opens addresses and watches videos. */
public interface Navigator {
  void openUri(Uri uri);

  void watchVideo(String videoId, WatchFeature feature);
}
