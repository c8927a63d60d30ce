package com.google.android.apps.youtube.core.player.overlay;

import android.view.View;

/**
 * The player's controls: seeking the shown position and dismissing them; clicks go to its
 * listener.
 */
public interface ControlOverlay {

  View getView();

  PlayerOverlaysLayout$LayoutParams getLayoutParams();

  void seekTo(long toPositionMillis, boolean immediate, boolean seekPlay);

  void dismiss();

  void setListener(ControlOverlayListener listener);
}
