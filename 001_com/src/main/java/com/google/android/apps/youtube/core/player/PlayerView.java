package com.google.android.apps.youtube.core.player;

/**
 * The view a player draws in: it reports clicks and takes the keep-screen-on and full-screen
 * flags.
 */
public interface PlayerView {

  void setListener(PlayerViewListener listener);

  void setKeepScreenOn(boolean playing);

  void setFullscreen(boolean fullScreen);
}
