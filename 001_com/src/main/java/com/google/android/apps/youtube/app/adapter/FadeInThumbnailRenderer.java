/*
 * Binds a thumbnail into an ImageView and fades it in when it arrives late. bindView creates a
 * fresh ThumbnailLoadCallback, makes it currentCallback and lets the subclass start the load. The
 * callback later sets the bitmap and, when needed, a matrix, then either starts the fade animation
 * or reports the end directly; when the fade runs, this class reports the end to the listener.
 * currentCallback is the shared state: each rebind replaces it, and a callback that is no longer
 * current does nothing.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.callback.HandlerCallback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

public abstract class FadeInThumbnailRenderer
    implements Animation.AnimationListener, EventItemRenderer {

  /**
   * Static: the first instance creates it on the main looper, and every instance then shares it to
   * deliver load callbacks.
   */
  static Handler handler;

  ThumbnailLoadCallback currentCallback;
  ThumbnailRenderListener listener;

  /**
   * True until this renderer's first result arrives. ThumbnailLoadCallback posts that first
   * display through the handler and runs later ones at once.
   */
  boolean animateOnLoad = true;
  final Context context;
  final Animation fadeAnimation;
  final int animationDuration;
  final ImageView imageView;

  public FadeInThumbnailRenderer(Context context, View baseView, int imageViewId) {
    this.context = Preconditions.checkNotNull(context).getApplicationContext();
    fadeAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    fadeAnimation.setAnimationListener(this);
    // Applied to the fade animation each time ThumbnailLoadCallback starts it.
    animationDuration =
        context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    imageView = (ImageView) baseView.findViewById(imageViewId);
    if (handler == null) {
      handler = new Handler(context.getMainLooper());
    }
  }

  public final void setListener(ThumbnailRenderListener listener) {
    this.listener = listener;
  }

  @Override
  public final View bindView(int position, Object item) {
    currentCallback = new ThumbnailLoadCallback(this);
    Callback callback =
        HandlerCallback.wrap(handler, currentCallback);
    loadThumbnail(item, imageView, callback);
    // If the load has not completed when loadThumbnail returns, the old image and animation are
    // cleared and the callback is flagged, so the bitmap fades in when it arrives. A load that
    // completed inside loadThumbnail skips this and shows without fading. A callback already
    // cleared by an error or by displaying leaves currentCallback null, which also skips this
    // step.
    if (currentCallback != null && !currentCallback.loaded) {
      imageView.setImageBitmap(null);
      imageView.setAnimation(null);
      currentCallback.cancelled = true;
    }
    return imageView;
  }

  protected abstract void loadThumbnail(Object item, View view, Callback callback);

  protected void configureMatrix(Matrix matrix, ImageView view, BitmapDrawable bitmapDrawable) {
    // Do nothing; subclass should override this when imageView is instantiated with ScaleType MATRIX
  }
  
  @Override
  public void onAnimationEnd(Animation animation) {
    imageView.invalidate();
    if (listener != null) {
      listener.onThumbnailEnd();
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

}
