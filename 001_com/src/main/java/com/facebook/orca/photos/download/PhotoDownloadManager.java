package com.facebook.orca.photos.download;

import com.facebook.inject.InjectorLike;

/** Saves photos of messages to the device. */
public class PhotoDownloadManager {
  private static final PhotoDownloadManager INSTANCE = new PhotoDownloadManager();

  public static PhotoDownloadManager getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
