package com.facebook.bitmaps;

/**
 * How images are resized: by the platform's decoder (Java) or by the native image library.
 */
public enum ImageResizingMode {
  JAVA,
  NATIVE
}
