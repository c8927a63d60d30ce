package com.facebook.video.engine.texview;

/** What made a player release its media player, as the view-recreated event names it. */
public enum TextureViewVideoPlayer$ReleaseCaller {
  EXTERNAL("external"),
  FROM_BIND("from_bind"),
  FROM_DESTROY_SURFACE("from_destroy_surface"),
  FROM_ONCOMPLETE("from_oncomplete"),
  FROM_ERROR("from_error");

  public final String value;

  TextureViewVideoPlayer$ReleaseCaller(String value) {
    this.value = value;
  }
}
