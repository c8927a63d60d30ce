package com.google.android.apps.youtube.app.notification;

/**
 * Hears the playback notification's controls.
 */
public interface PlaybackControlListener {

  /** The notification is about to be drawn: its state may be brought up to date. */
  void onStatusChanged();

  void onPlayRequested();

  void onPauseRequested();

  void onTogglePlayPause();

  /** The "previous" button. */
  void onPlayPauseClicked();

  /** The "next" button. */
  void onSkipPrevious();

  void onStopRequested();

  void onRestartRequested();

  void onSeekTo(long position);
}
