package com.google.android.apps.youtube.core.converter.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.youtube.core.async.Timestamped;
import com.google.android.apps.youtube.core.converter.Converter;

/**
 * Decodes image bytes (bare or timestamped) into a bitmap. With a maximum area, the image is
 * decoded at the largest power-of-two reduction that still covers maxArea pixels on its shorter
 * side (or, with noMinSide, on its longer side); fitToAspect keeps the whole image.
 */
public final class BitmapConverter implements Converter {
  private final int maxArea;
  private final boolean noMinSide;
  private final boolean fitToAspect;
  private final Bitmap.Config config;

  public BitmapConverter(boolean fitToAspect) {
    this(0, false, fitToAspect, null);
  }

  public BitmapConverter(int maxArea, boolean noMinSide, boolean fitToAspect,
      Bitmap.Config config) {
    this.maxArea = maxArea;
    this.noMinSide = noMinSide;
    this.fitToAspect = fitToAspect;
    this.config = config;
  }

  @Override
  public Object convert(Object value) throws Exception {
    byte[] data = (byte[]) (value instanceof Timestamped ? ((Timestamped) value).element : value);
    BitmapFactory.Options options = new BitmapFactory.Options();
    if (maxArea > 0) {
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data, 0, data.length, options);
      int side = noMinSide ? Math.max(options.outWidth, options.outHeight)
          : Math.min(options.outWidth, options.outHeight);
      int sampleSize = 1;
      while (side / (sampleSize * 2) >= maxArea) {
        sampleSize *= 2;
      }
      options = new BitmapFactory.Options();
      options.inSampleSize = sampleSize;
    }
    if (config != null) {
      options.inPreferredConfig = config;
    }
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
    if (bitmap == null) {
      throw new IllegalArgumentException("not an image");
    }
    return bitmap;
  }
}
