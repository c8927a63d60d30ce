package com.google.android.apps.youtube.core.player.overlay;

import android.view.ViewGroup;

/**
 * Where an overlay goes in the player's layout of overlays.
 */
public class PlayerOverlaysLayout$LayoutParams extends ViewGroup.LayoutParams {

  public PlayerOverlaysLayout$LayoutParams(int width, int height) {
    super(width, height);
  }
}
