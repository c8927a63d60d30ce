package com.google.android.apps.youtube.core.offline.exception;

/** A saved video cannot be played from the device. */
public class OfflinePlaybackException extends Exception {
  public OfflinePlaybackException(String message) {
    super(message);
  }

  /** The saved video has no media on the device. */
  public static class OfflineNoMediaException extends OfflinePlaybackException {
    public OfflineNoMediaException() {
      super("No offline media");
    }
  }
}
