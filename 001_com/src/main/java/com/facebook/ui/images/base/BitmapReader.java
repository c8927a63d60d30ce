/*
 * Abstract source of one encoded image that reports its bounds and orientation and decodes a
 * bitmap with caller-chosen options.
 */
package com.facebook.ui.images.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import javax.annotation.Nullable;

public abstract class BitmapReader {
  public abstract BitmapFactory.Options readBounds();
  public abstract int getOrientation();
  @Nullable
  public abstract Bitmap decodeBitmap(BitmapFactory.Options options);
}
