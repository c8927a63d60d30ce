/*
 * Reports the removal of one video from a playlist. Success shows a toast and drops the matching
 * entries from the adapter; failure logs and shows the error. Either way the context menu is
 * re-enabled.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class PlaylistRemoveVideoCallback implements Callback {

  final PlaylistFragment fragment;
  /**
   * The removed video. PlaylistVideoMatcher compares each adapter item against this video's edit
   * URI.
   */
  final Video video;

  public PlaylistRemoveVideoCallback(PlaylistFragment fragment,
      Video video) {
    this.fragment = fragment;
    this.video = video;
  }

  public void onError(Object request, Exception exception) {
    L.error("Error deleting from playlist", exception);
    this.fragment.errorHelper.showError(exception);
    this.fragment.contextMenu.setEnabled(true);
  }

  public void onResponse(Object request, Object response) {
    ToastUtil.show(this.fragment.activity, R.string.removed_from_playlist, 1);
    this.fragment.videosAdapter.removeMatching(new PlaylistVideoMatcher(this));
    this.fragment.contextMenu.setEnabled(true);
  }
}
