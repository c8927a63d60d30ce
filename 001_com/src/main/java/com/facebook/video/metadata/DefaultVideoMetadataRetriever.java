package com.facebook.video.metadata;

import android.media.MediaMetadataRetriever;

/** Reads a video's facts through the platform's MediaMetadataRetriever. */
public class DefaultVideoMetadataRetriever implements VideoMetadataRetriever {
  private final MediaMetadataRetriever retriever;

  public DefaultVideoMetadataRetriever(MediaMetadataRetriever retriever) {
    this.retriever = retriever;
  }
}
