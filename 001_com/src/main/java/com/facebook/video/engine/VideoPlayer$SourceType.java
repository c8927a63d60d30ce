package com.facebook.video.engine;

/** Where a player's video comes from, as the analytics events name it. */
public enum VideoPlayer$SourceType {
  FROM_STREAM("stream"),
  FROM_CACHE("cache"),
  FROM_LOCAL_STORAGE("local_storage");

  public final String value;

  VideoPlayer$SourceType(String value) {
    this.value = value;
  }
}
