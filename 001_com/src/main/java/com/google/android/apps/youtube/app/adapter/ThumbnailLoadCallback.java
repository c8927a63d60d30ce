/*
 * Carries one thumbnail load for a FadeInThumbnailRenderer and shows its bitmap only if it is
 * still the renderer's current load. onResult stores the bitmap and runs the display step, either
 * directly or, for the renderer's first load, as a message on the shared handler. run sets the
 * drawable, applies a matrix when needed, and then fades the image in or reports the end.
 */
package com.google.android.apps.youtube.app.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.callback.Callback;

final class ThumbnailLoadCallback implements Callback, Runnable {
  
  /**
   * Set by bindView when the load had not finished as loadThumbnail returned; it selects the
   * fade-in path in run.
   */
  public boolean cancelled = false;
  /**
   * Set when a current result arrives; bindView reads it to decide whether to clear the old image.
   */
  public boolean loaded = false;
  final FadeInThumbnailRenderer renderer;
  private Bitmap bitmap;
  /**
   * Same object as renderer.
   */
  private final FadeInThumbnailRenderer owner;
  
  ThumbnailLoadCallback(FadeInThumbnailRenderer renderer) {
    this.renderer = renderer;
    cancelled = false;
    loaded = false;
    this.owner = renderer;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    // Clearing currentCallback lets bindView tell that the load has ended.
    if (owner.currentCallback == this) {
      owner.currentCallback = null;
    }
  }
  
  @Override
  public final void onResult(Object request, Object response) {
    Bitmap bitmap = (Bitmap) response;
    if (owner.currentCallback == this) {
      loaded = true;
      this.bitmap = bitmap;
      // Only the renderer's first result goes through the handler. Clearing animateOnLoad makes
      // every later result show immediately.
      if (renderer.animateOnLoad) {
        renderer.animateOnLoad = false;
        FadeInThumbnailRenderer.handler.sendMessage(
            Message.obtain(FadeInThumbnailRenderer.handler, this));
      } else {
        run();
      }
    }
  }
  
  @Override
  public final void run() {
    // Checked again because a rebind between posting and running replaces currentCallback.
    // Clearing it first keeps a repeated run from showing the image twice.
    if (owner.currentCallback == this) {
      owner.currentCallback = null;
      BitmapDrawable bitmapDrawable =
          new BitmapDrawable(renderer.context.getResources(), bitmap);
      owner.imageView.setImageDrawable(bitmapDrawable);
      if (renderer.listener != null) {
        renderer.listener.onThumbnailStart();
      }
      if (owner.imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
        Matrix thumbMatrix = new Matrix();
        renderer.configureMatrix(thumbMatrix, owner.imageView,
            bitmapDrawable);
        owner.imageView.setImageMatrix(thumbMatrix);
      }
      // A late result fades in and gets onThumbnailEnd from onAnimationEnd, while an immediate one
      // reports the end here, so the listener sees start and then end either way.
      if (cancelled) {
        renderer.fadeAnimation.reset();
        renderer.fadeAnimation.setDuration(renderer.animationDuration);
        owner.imageView.startAnimation(renderer.fadeAnimation);
      } else if (renderer.listener != null) {
        renderer.listener.onThumbnailEnd();
      }
    }
  }
}
