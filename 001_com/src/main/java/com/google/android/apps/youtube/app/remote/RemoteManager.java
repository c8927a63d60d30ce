/*
 * Owns the notification and lock-screen playback controls for remote playback, and wires them to
 * whichever RemoteControl is current. The constructor builds the PlaybackControllerGroup around a
 * PlaybackControlHandler, creates a RemoteStateListener and starts with the controls hidden.
 * setRemoteControl moves that listener from the old control to the new one, so the group reflects
 * only the current control.
 */
package com.google.android.apps.youtube.app.remote;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.notification.PlaybackControllerGroup;
import com.google.android.apps.youtube.core.client.WatchFeature;

public final class RemoteManager implements RemoteSession {
  private final RemoteEventListener listener;
  final PlaybackControllerGroup playbackGroup;
  /**
   * Read directly by the handler, the listener and the position provider; it is null while no
   * remote is attached.
   */
  RemoteControl remoteControl;
  private final Resources resources;

  public RemoteManager(YouTubeApplication app) {
    Context context = app.getApplicationContext();
    playbackGroup = new PlaybackControllerGroup(context, app.getImageClient(), app.getEventBus(),
        app.getAnalytics(), app.getPreferences(), new PlaybackControlHandler(this, (byte) 0), null,
        com.google.android.youtube.R.drawable.notification_transparent, WatchFeature.REMOTE_QUEUE);
    listener = new RemoteStateListener(this, (byte) 0);
    resources = context.getResources();
    playbackGroup.hide();
    // Reporting the playback position is only available from API level 18.
    if (android.os.Build.VERSION.SDK_INT >= 18) {
      playbackGroup.setPlaybackPositionListener(new PlaybackPositionProvider(this));
    }
  }

  @Override
  public final void setRemoteControl(RemoteControl control, boolean shouldConnect) {
    if (remoteControl != null) {
      remoteControl.removeListener(listener);
      playbackGroup.hide();
    }
    remoteControl = control;
    if (remoteControl != null) {
      remoteControl.addListener(listener);
      // Replaying the current state and the connection state brings the group up to date at once,
      // instead of waiting for the next event.
      remoteControl.sendCurrentState(listener);
      listener.onConnectionStateChanged(remoteControl.getState());
      RemoteScreen screen = remoteControl.getScreen();
      if (screen != null) {
        playbackGroup.setStatusText(resources.getString(
            com.google.android.youtube.R.string.remote_playing_on_screen,
            screen.getScreenName()));
      }
    }
    control = remoteControl;
    // Stays false when the control is null or has no screen, which turns lock-screen controls off.
    boolean showLockScreenControls = false;
    if (control != null && remoteControl.getScreen() != null
        && remoteControl.getScreen().mustShowLockScreenControls()) {
      showLockScreenControls = true;
    }
    playbackGroup.setLockScreenControlsEnabled(showLockScreenControls);
  }

}
