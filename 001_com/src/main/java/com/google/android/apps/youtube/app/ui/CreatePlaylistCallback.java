/*
 * Receives the result of the playlist-creation request started by CreatePlaylistClickListener,
 * reaching the dialog builder's error reporter, event bus and activity through the listener's
 * owner field.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

final class CreatePlaylistCallback implements Callback {
  final CreatePlaylistClickListener owner;

  CreatePlaylistCallback(CreatePlaylistClickListener owner) {
    this.owner = owner;
  }

  /**
   * Logs the failure and hands it to the builder's error reporter; the selection listener is not
   * called.
   */
  public final void onError(Object requestKey, Exception exception) {
    L.logError("Error creating playlist", exception);
    this.owner.owner.errorReporter.reportError(exception);
  }

  /**
   * On success posts a PlaylistCreatedEvent, passes the new playlist to the caller's listener,
   * then shows a confirmation toast, in that order.
   */
  public final void onResponse(Object requestKey, Object response) {
    Playlist playlist = (Playlist) response;
    this.owner.owner.eventBus.post(new PlaylistCreatedEvent());
    this.owner.listener.onPlaylistSelected(playlist);
    ToastUtil.show(this.owner.owner.activity, R.string.playlist_created, 1);
  }
}
