package com.google.android.apps.youtube.medialib.player;

/** What the player can play: the highest picture it decodes. DEFAULT decodes up to 720 lines. */
public final class PlayerCapabilities {
  public static final PlayerCapabilities DEFAULT = new PlayerCapabilities(720);

  public final int maxHeight;

  public PlayerCapabilities(int maxHeight) {
    this.maxHeight = maxHeight;
  }
}
