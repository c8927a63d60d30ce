package com.google.android.apps.youtube.datalib.innertube.model.media;

/** Which player engine the player requests ask for: off, non-adaptive, adaptive, or the server's pick. */
public enum PlayerConfig$ExoPlayerActivationType {
  OFF, NON_ADAPTIVE, ADAPTIVE, SERVER_EXPERIMENT;

  /** With experiments enabled the server picks; otherwise the engine is off. */
  public static PlayerConfig$ExoPlayerActivationType getDefaultValue(boolean experimentsEnabled) {
    return experimentsEnabled ? SERVER_EXPERIMENT : OFF;
  }
}
