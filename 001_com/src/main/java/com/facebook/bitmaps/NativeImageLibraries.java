package com.facebook.bitmaps;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads the native image library (the animated WebP transcoder) once; native decoding is used
 * only where it loaded.
 */
@Singleton
public class NativeImageLibraries {
  private static final String LIBRARY = "fb_imgproc";

  private Boolean loaded;

  @Inject
  public NativeImageLibraries() {}

  public synchronized boolean isLoaded() {
    if (loaded == null) {
      try {
        System.loadLibrary(LIBRARY);
        loaded = true;
      } catch (UnsatisfiedLinkError e) {
        loaded = false;
      }
    }
    return loaded;
  }
}
