/*
 * Records the first playlist count reported to OfflineFragment, then calls its access$1100 hook.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.PlaylistCountListener;

final class OfflineSecondSlotListener implements PlaylistCountListener {

  final OfflineFragment fragment;

  OfflineSecondSlotListener(OfflineFragment fragment) {
    this.fragment = fragment;
  }

  public void onCount(int index) {
    // -1 marks the count as not yet received. Once it is set, later counts are ignored and the
    // hook does not run again.
    if (this.fragment.playlistCount == -1) {
      this.fragment.playlistCount = index;
      OfflineFragment.access$1100(this.fragment);
    }
  }
}
