package com.google.android.apps.youtube.datalib.innertube.model;

import android.net.Uri;

/** One image of a thumbnail set: its address and size. */
public final class Thumbnail {
  private final Uri uri;
  public final int width;
  public final int height;

  public Thumbnail(Uri uri, int width, int height) {
    this.uri = uri;
    this.width = width;
    this.height = height;
  }

  public Uri getUri() {
    return uri;
  }
}
