/*
 * Base for thumbnail factories. Each renderer it creates is a DelegatingThumbnailViewHolder that
 * calls back into this factory's loadThumbnail and configureMatrix. A subclass therefore supplies
 * the loading and the optional matrix setup in one place for all its rows.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

public abstract class BaseThumbnailFactory extends DeprecatedRendererBase {
  private final int layoutId;
  private Context context;

  public BaseThumbnailFactory(Context context, int layoutId) {
    this.context = Preconditions.checkNotNull(context).getApplicationContext();
    // layoutId is handed to each renderer as the id it passes to findViewById to find the
    // ImageView.
    this.layoutId = layoutId;
  }

  protected abstract void loadThumbnail(Object item, View view, Callback callback);

  /**
   * Reached only when the ImageView's scale type is MATRIX, after the bitmap drawable has been
   * set.
   */
  protected void configureMatrix(Matrix matrix, ImageView view, BitmapDrawable bitmapDrawable) {
    // Do nothing; subclasses should override this to set the image matrix.
  }

  @Override
  public EventItemRenderer createRenderer(View view, ViewGroup parent) {
    return new DelegatingThumbnailViewHolder(this, context, view, layoutId);
  }

}
