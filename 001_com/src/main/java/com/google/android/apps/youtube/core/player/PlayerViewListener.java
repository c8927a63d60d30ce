package com.google.android.apps.youtube.core.player;

/**
 * Hears a click on the player's view.
 */
public interface PlayerViewListener {

  void onViewClicked();
}
