package com.google.android.apps.youtube.app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.android.youtube.R;

/** Bitmaps made from the app's resources. */
public final class ResourceBitmaps {

  private ResourceBitmaps() {}

  /**
   * The picture a list shows until an item's own thumbnail is there: one pixel of the placeholder
   * colour, scaled by the view that shows it.
   */
  public static Bitmap createPlaceholder(Resources resources) {
    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(resources.getColor(R.color.thumbnail_placeholder));
    return bitmap;
  }
}
