package com.google.android.apps.youtube.datalib.model.gdata;

import android.net.Uri;

/** One encoding of a video as a GData entry lists it: its format tag, type, size and address. */
public final class Stream {
  public final String videoId;
  public final Uri uri;
  public final String mimeType;
  public final long sizeInBytes;
  private final int itag;
  private final int height;

  public Stream(String videoId, Uri uri, int itag, String mimeType, int height, long sizeInBytes) {
    this.videoId = videoId;
    this.uri = uri;
    this.itag = itag;
    this.mimeType = mimeType;
    this.height = height;
    this.sizeInBytes = sizeInBytes;
  }

  public int getItag() {
    return itag;
  }

  public int getHeight() {
    return height;
  }
}
