package com.google.android.exoplayer;

/**
 * Replacement (the video app's media player library, which no registry serves): the error a
 * player's track renderer raises, usually wrapping the failure that caused it.
 */
public class TrackRendererException extends Exception {

  public TrackRendererException(String message) {
    super(message);
  }

  public TrackRendererException(Throwable cause) {
    super(cause);
  }

  public TrackRendererException(String message, Throwable cause) {
    super(message, cause);
  }
}
