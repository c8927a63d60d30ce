package com.google.android.apps.youtube.app.remote;

import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.util.List;

/**
 * Hears a RemoteControl. The connection state and the playlist each come under two names
 * (implementations override one; the two call each other); the other events are ignored unless
 * overridden.
 */
public interface RemoteEventListener {

  default void onConnectionStateChanged(RemoteControl.State state) {
    onStateChanged(state);
  }

  default void onStateChanged(RemoteControl.State state) {
    onConnectionStateChanged(state);
  }

  default void onPlaylistChanged(List videoIds) {
    onListChanged(videoIds);
  }

  default void onListChanged(List videoIds) {
    onPlaylistChanged(videoIds);
  }

  default void onPlayerStateChanged(RemoteControl.RemotePlayerState state, String videoId) {}

  default void onVideoChanged(String videoId) {}

  default void onDeviceNameChanged(String name) {}

  default void onSubtitleTrackChanged(SubtitleTrack track) {}

  default void onReset() {}

  default void onRemoteUpdate() {}
}
