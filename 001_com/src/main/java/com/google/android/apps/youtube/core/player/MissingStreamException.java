package com.google.android.apps.youtube.core.player;

/** None of a video's streams can be played here. */
public class MissingStreamException extends Exception {
  public MissingStreamException(String message) {
    super(message);
  }
}
