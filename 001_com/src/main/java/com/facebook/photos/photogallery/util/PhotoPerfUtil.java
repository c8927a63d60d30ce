package com.facebook.photos.photogallery.util;

import android.os.SystemClock;

import com.facebook.inject.InjectorLike;

/** Times a gallery's opening from the moment it starts. */
public class PhotoPerfUtil {
  private static PhotoPerfUtil instance;

  private long startUptimeMs = -1;

  public static synchronized PhotoPerfUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PhotoPerfUtil();
    }
    return instance;
  }

  public void start() {
    startUptimeMs = SystemClock.uptimeMillis();
  }

  /** Milliseconds since start(), or -1 before it. */
  public long getElapsedMs() {
    return startUptimeMs < 0 ? -1 : SystemClock.uptimeMillis() - startUptimeMs;
  }
}
