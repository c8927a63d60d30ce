package com.google.android.apps.youtube.medialib.player;

import android.view.SurfaceHolder;

/**
 * A media player as the surface that shows its video sees it.
 */
public interface MediaPlayerInterface {

  void setDisplay(SurfaceHolder holder);
}
