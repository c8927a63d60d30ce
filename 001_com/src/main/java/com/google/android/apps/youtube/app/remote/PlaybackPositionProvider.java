/*
 * Supplies the RemoteControlClient with the remote's playback position, and reports 0 while no
 * RemoteControl is attached to the RemoteManager.
 */
package com.google.android.apps.youtube.app.remote;

import android.media.RemoteControlClient;

final class PlaybackPositionProvider implements RemoteControlClient.OnGetPlaybackPositionListener {
  final RemoteManager owner;

  PlaybackPositionProvider(RemoteManager owner) {
    this.owner = owner;
  }

  @Override
  public long onGetPlaybackPosition() {
    return owner.remoteControl != null ? owner.remoteControl.getPositionMillis() : 0L;
  }
}
