/*
 * Relays events from the current RemoteControl to the RemoteManager's PlaybackControllerGroup.
 * Connection changes show or hide the controls. Player-state changes set the displayed state and
 * enable or disable the controls. Device-name and playlist changes refresh the title and the
 * previous and next buttons, and reset and subtitle-track events are ignored.
 */
package com.google.android.apps.youtube.app.remote;

import android.text.TextUtils;

import com.google.android.apps.youtube.app.notification.PlaybackControllerGroup.PlaybackInfo.PlaybackState;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.util.List;

final class RemoteStateListener implements RemoteEventListener {

  final RemoteManager owner;

  private RemoteStateListener(RemoteManager owner) {
    this.owner = owner;
  }

  RemoteStateListener(RemoteManager owner, byte b) {
    this(owner);
  }


  @Override
  public final void onConnectionStateChanged(RemoteControl.State state) {
    // Only OFFLINE and ERROR hide the controls; every other state shows them.
    if (state == RemoteControl.State.OFFLINE || state == RemoteControl.State.ERROR) {
      owner.playbackGroup.hide();
    } else {
      owner.playbackGroup.show();
    }
  }

  @Override
  public final void onPlayerStateChanged(RemoteControl.RemotePlayerState state, String videoId) {
    PlaybackState playbackState;
    // States that are still settling, such as UNSTARTED or VIDEO_CUED, display as buffering. Any
    // state not listed here, including ADVERTISEMENT, displays as stopped.
    switch (state) {
      case ENDED:
        playbackState = PlaybackState.ENDED;
        break;
      case PLAYING:
        playbackState = PlaybackState.PLAYING;
        break;
      case PAUSED:
        playbackState = PlaybackState.PAUSED;
        break;
      case ERROR:
        playbackState = PlaybackState.ERROR;
        break;
      case BUFFERING:
      case UNKNOWN:
      case UNSTARTED:
      case VIDEO_CUED:
      case UNCONFIRMED:
        playbackState = PlaybackState.BUFFERING;
        break;
      default:
        playbackState = PlaybackState.STOPPED;
        break;
    }
    owner.playbackGroup.setPlaybackState(playbackState);
    // During an advertisement the controls are disabled, but the group is still shown.
    owner.playbackGroup.setControlsEnabled(state != RemoteControl.RemotePlayerState.ADVERTISEMENT);
    owner.playbackGroup.show();
  }

  @Override
  public final void onReset() {}

  @Override
  public final void onSubtitleTrackChanged(SubtitleTrack track) {}

  @Override
  public final void onDeviceNameChanged(String name) {
    if (!TextUtils.isEmpty(name)) {
      owner.playbackGroup.setTitle(name);
    }
    updateStatus();
  }

  @Override
  public final void onPlaylistChanged(List videos) {
    updateStatus();
  }

  private void updateStatus() {
    // Skipped when no control is attached, since there is nothing to query.
    if (owner.remoteControl != null) {
      owner.playbackGroup.setNavigationEnabled(owner.remoteControl.hasPrevious(),
          owner.remoteControl.hasNext());
    }
  }
}
