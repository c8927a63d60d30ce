/*
 * Backs an ApiSurface with a SurfaceHolder: it registers itself for the holder's lifecycle
 * callbacks, tracks whether the surface currently exists, and forwards create, change and destroy
 * notices to the remote callback when one is set. Media players are attached by handing them the
 * holder, and the other player type by handing it the holder's current surface; detaching passes
 * null in the same place. release() unregisters from the holder and releases its surface.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.medialib.player.MediaPlayerInterface;
import com.google.android.exoplayer.d_2;

/**
 * An {@link ApiSurface} backed by a given {@link SurfaceHolder}.
 */
public final class SurfaceHolderDelegate extends ApiSurface
    implements SurfaceHolder.Callback {

  private final SurfaceHolder holder;

  /**
   * True between surfaceCreated and surfaceDestroyed; starts false, so isSurfaceReady reports
   * false until the holder first creates a surface.
   */
  private boolean surfaceReady;

  public SurfaceHolderDelegate(SurfaceHolder surfaceHolder, RemoteSurfaceHolder callback) {
    super(callback);
    this.holder = Preconditions.checkNotNull(surfaceHolder,
        "surfaceHolder cannot be null");
    holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    holder.addCallback(this);
  }

  @Override public void attachMediaPlayer(MediaPlayerInterface player) {
    player.setDisplay(holder);
  }

  @Override public void detachMediaPlayer(MediaPlayerInterface player) {
    player.setDisplay((SurfaceHolder) null);
  }

  @Override public void attachExoPlayer(d_2 player, int type) {
    // getSurface is read at each attach, so the holder's current surface is the one passed.
    player.a(type, 1, holder.getSurface());
  }

  @Override public void detachExoPlayer(d_2 player, int type) {
    player.a(type, 1, null);
  }

  @Override public void release() {
    holder.removeCallback(this);
    // The surface release runs only on SDK level 14 and above, and only when the holder returns a
    // surface.
    if (Build.VERSION.SDK_INT >= 14) {
      Surface surface = holder.getSurface();
      if (surface != null) {
        surface.release();
      }
    }
  }

  @Override public boolean isSurfaceReady() {
    return surfaceReady;
  }

  @Override public void surfaceChanged(
      SurfaceHolder holder, int arg1, int arg2, int arg3) {
    if (callback != null) {
      callback.onSurfaceChanged();
    }
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    surfaceReady = true;
    if (callback != null) {
      callback.onSurfaceCreated();
    }
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    surfaceReady = false;
    if (callback != null) {
      callback.onSurfaceDestroyed();
    }
  }
}
