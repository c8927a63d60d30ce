package com.facebook.bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

import javax.annotation.Nullable;

/**
 * The app's entry to bitmap decoding: decodes through the platform's BitmapFactory and answers
 * null where the platform runs out of memory, as it does for data it cannot decode.
 */
public final class FbBitmapFactory {
  private FbBitmapFactory() {}

  @Nullable
  public static Bitmap decodeByteArray(byte[] data, int length) {
    return decodeByteArray(data, length, null);
  }

  @Nullable
  public static Bitmap decodeByteArray(byte[] data, int length, @Nullable BitmapFactory.Options options) {
    try {
      return BitmapFactory.decodeByteArray(data, 0, length, options);
    } catch (OutOfMemoryError e) {
      return null;
    }
  }

  @Nullable
  public static Bitmap decodeFileDescriptor(FileDescriptor fd, @Nullable BitmapFactory.Options options) {
    try {
      return BitmapFactory.decodeFileDescriptor(fd, null, options);
    } catch (OutOfMemoryError e) {
      return null;
    }
  }
}
