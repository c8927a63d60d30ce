package com.facebook.common.util;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the rotation of an image from its EXIF data.
 */
public final class ExifUtil {
  private ExifUtil() {}

  /** The image's rotation in degrees (0, 90, 180 or 270); 0 where it has no EXIF orientation. */
  public static int getOrientation(byte[] data) {
    try {
      return toDegrees(new ExifInterface(new ByteArrayInputStream(data))
          .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
    } catch (IOException e) {
      return 0;
    }
  }

  private static int toDegrees(int orientation) {
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
        return 270;
      default:
        return 0;
    }
  }
}
