package com.google.android.apps.youtube.api.bridge;

import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.medialib.player.MediaPlayerInterface;
import com.google.android.exoplayer.d_2;

/**
 * The surface an API player shows its video on; the embedding app hears its life through the
 * callback.
 */
public abstract class ApiSurface {
  protected final RemoteSurfaceHolder callback;

  protected ApiSurface(RemoteSurfaceHolder callback) {
    this.callback = callback;
  }

  public abstract void attachMediaPlayer(MediaPlayerInterface player);

  public abstract void detachMediaPlayer(MediaPlayerInterface player);

  public abstract void attachExoPlayer(d_2 player, int type);

  public abstract void detachExoPlayer(d_2 player, int type);

  public abstract void release();

  public abstract boolean isSurfaceReady();
}
