/*
 * Turns playback-notification commands into calls on the RemoteManager's current RemoteControl,
 * and keeps the notification's previous and next buttons in step with it. Play requests are
 * ignored while the remote shows an advertisement. Apart from onStatusChanged, the handlers read
 * owner.remoteControl without a null check, so they expect a control to be set.
 */
package com.google.android.apps.youtube.app.remote;

import android.text.TextUtils;

import com.google.android.apps.youtube.app.notification.PlaybackControlListener;

final class PlaybackControlHandler implements PlaybackControlListener {

  final RemoteManager owner;

  private PlaybackControlHandler(RemoteManager owner) {
    this.owner = owner;
  }

  PlaybackControlHandler(RemoteManager owner, byte b) {
    this(owner);
  }

  @Override
  public final void onStatusChanged() {
    if (owner.remoteControl != null) {
      owner.playbackGroup.setNavigationEnabled(owner.remoteControl.hasPrevious(),
          owner.remoteControl.hasNext());
    }
  }

  @Override
  public final void onPlayRequested() {
    if (!isAdvertisementPlaying()) {
      owner.remoteControl.play();
    }
  }

  @Override
  public final void onPauseRequested() {
    if (!isAdvertisementPlaying()) {
      owner.remoteControl.pause();
    }
  }

  /**
   * Pauses when the remote is playing, and otherwise plays unless an advertisement is on, so a
   * toggle during an ad does nothing.
   */
  @Override
  public final void onTogglePlayPause() {
    if (owner.remoteControl.getPlayerState() == RemoteControl.RemotePlayerState.PLAYING) {
      owner.remoteControl.pause();
    } else if (!isAdvertisementPlaying()) {
      owner.remoteControl.play();
    }
  }

  @Override
  public final void onPlayPauseClicked() {
    if (owner.remoteControl.hasPrevious()) {
      owner.remoteControl.previous();
    } else if (!TextUtils.isEmpty(owner.remoteControl.getVideoId())) {
      owner.remoteControl.seekTo(0);
    }
  }

  @Override
  public final void onSkipPrevious() {
    if (owner.remoteControl.hasNext()) {
      owner.remoteControl.next();
    }
  }

  @Override
  public final void onStopRequested() {
    owner.remoteControl.stop();
    owner.playbackGroup.hide();
  }

  @Override
  public final void onRestartRequested() {
    owner.remoteControl.seekTo(0);
  }

  @Override
  public final void onSeekTo(long position) {
    owner.remoteControl.seekTo((int) position);
  }

  private boolean isAdvertisementPlaying() {
    return owner.remoteControl.getPlayerState() == RemoteControl.RemotePlayerState.ADVERTISEMENT;
  }
}
