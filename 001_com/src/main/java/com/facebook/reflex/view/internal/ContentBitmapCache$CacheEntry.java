package com.facebook.reflex.view.internal;

import android.graphics.Bitmap;
import android.os.SystemClock;

/**
 * One bitmap of the content bitmap cache, with the time it was last released.
 */
class ContentBitmapCache$CacheEntry {
  private Bitmap bitmap;
  private long releasedAt;

  ContentBitmapCache$CacheEntry(byte marker) {
  }

  static int byteCountOf(Bitmap b) {
    return b.getRowBytes() * b.getHeight();
  }

  final Bitmap getBitmap() {
    return bitmap;
  }

  final void setBitmap(Bitmap b) {
    bitmap = b;
  }

  final void markReleased() {
    releasedAt = SystemClock.uptimeMillis();
  }

  /** Time since the bitmap was released: the larger, the older. */
  final long getAge() {
    return SystemClock.uptimeMillis() - releasedAt;
  }

  final int getByteCount() {
    return byteCountOf(bitmap);
  }

  final boolean fits(int width, int height) {
    return bitmap.getWidth() >= width && bitmap.getHeight() >= height;
  }

  /** The pixels left unused when a width x height area is drawn into this bitmap. */
  final int getFitScore(int width, int height) {
    return bitmap.getWidth() * bitmap.getHeight() - width * height;
  }
}
