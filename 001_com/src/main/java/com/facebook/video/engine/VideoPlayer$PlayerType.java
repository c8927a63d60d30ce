package com.facebook.video.engine;

/** Where a player shows its video, as the analytics events name it. */
public enum VideoPlayer$PlayerType {
  INLINE_PLAYER("inline"),
  FULL_SCREEN_PLAYER("full_screen");

  public final String value;

  VideoPlayer$PlayerType(String value) {
    this.value = value;
  }
}
