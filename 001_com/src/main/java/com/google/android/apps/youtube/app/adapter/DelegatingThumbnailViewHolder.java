/*
 * Fade-in thumbnail renderer with no loading logic of its own. loadThumbnail and configureMatrix
 * forward to the BaseThumbnailFactory that created it, so every row from one factory shares that
 * factory's behavior.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.callback.Callback;

final class DelegatingThumbnailViewHolder extends FadeInThumbnailRenderer {
    
  final BaseThumbnailFactory factory;
    
  DelegatingThumbnailViewHolder(BaseThumbnailFactory factory, Context context, 
      View baseView, int imageViewId) {
    super(context, baseView, imageViewId);
    this.factory = factory;
  }
  
  @Override
  protected final void loadThumbnail(Object item, View view, Callback callback) {
    factory.loadThumbnail(item, view, callback);
  }
    
  @Override
  protected final void configureMatrix(Matrix matrix, ImageView view, 
      BitmapDrawable bitmapDrawable) {
    // ThumbnailLoadCallback calls this only for the MATRIX scale type. The factory fills in the
    // matrix, which is then applied to the view.
    factory.configureMatrix(matrix, view, bitmapDrawable);
  }    
}
