/*
 * Stores the first reported video count in OfflineFragment's videoCount and calls its access$1100
 * hook. While videoCount is anything but -1, further counts are dropped.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.VideoCountListener;

final class OfflineSlotListener implements VideoCountListener {

  final OfflineFragment fragment;

  OfflineSlotListener(OfflineFragment fragment) {
    this.fragment = fragment;
  }

  public void onCount(int index) {
    if (this.fragment.videoCount == -1) {
      this.fragment.videoCount = index;
      OfflineFragment.access$1100(this.fragment);
    }
  }

}
