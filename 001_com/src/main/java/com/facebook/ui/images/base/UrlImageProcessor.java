/*
 * Abstract named transform that turns one bitmap into another, with a shared cache-control string.
 */
package com.facebook.ui.images.base;

import android.graphics.Bitmap;

public abstract class UrlImageProcessor {
  public static String CACHE_CONTROL = new String("no-cache");

  public abstract Bitmap process(Bitmap bitmap);
  public abstract String getName();
}
