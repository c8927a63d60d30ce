package com.google.android.apps.youtube.core.player.overlay;

/**
 * Hears a click on the control overlay.
 */
public interface ControlOverlayListener {

  void onOverlayClicked();
}
