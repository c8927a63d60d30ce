/*
 * Handles the result of deleting a playlist. Errors go to the error helper. On success it clears
 * the last-watched reference if it holds this playlist, posts a PlaylistDeletedEvent, navigates
 * back and shows a playlist-deleted toast.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.PlaylistDeletedEvent;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

final class PlaylistDeleteCallback implements Callback {

  final PlaylistFragment fragment;

  PlaylistDeleteCallback(PlaylistFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Object request, Exception exception) {
    this.fragment.errorHelper.showError(exception);
  }

  public void onResponse(Object request, Object response) {
    Playlist lastWatchedPlaylist = (Playlist) this.fragment.lastWatchedPlaylistRef.get();
    // The playlist may not have loaded yet: its id comes from the page's arguments.
    if ((lastWatchedPlaylist != null) &&
        lastWatchedPlaylist.id.equals(this.fragment.getArguments().getString("playlist_id"))) {
      // compareAndSet clears the reference only if it still holds the object read above, so a
      // different playlist stored there in the meantime is kept.
      this.fragment.lastWatchedPlaylistRef.compareAndSet(lastWatchedPlaylist, null);
    }
    this.fragment.eventBus.post(new PlaylistDeletedEvent());
    this.fragment.activity.goBack(false);
    ToastUtil.show(this.fragment.activity, R.string.playlist_deleted, 1);
  }
}
