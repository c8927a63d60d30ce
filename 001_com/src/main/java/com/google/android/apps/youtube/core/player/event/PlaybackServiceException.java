package com.google.android.apps.youtube.core.player.event;

import android.util.Pair;

/**
 * Why playback failed: the reason, whether trying again may help, and the message for the user
 * (first of the message pair).
 */
public class PlaybackServiceException extends Exception {

  /** What went wrong. */
  public enum ErrorReason {
    UNKNOWN, REQUEST_FAILED, NO_STREAMS, UNPLAYABLE, VIDEO_ERROR, WATCH_NEXT_ERROR,
    LICENSE_SERVER_ERROR
  }

  public final ErrorReason reason;
  public final boolean canRetry;

  public PlaybackServiceException(ErrorReason reason, boolean canRetry,
      Pair<String, Boolean> message, Throwable cause) {
    super(message == null ? null : message.first, cause);
    this.reason = reason;
    this.canRetry = canRetry;
  }
}
