package com.google.android.apps.youtube.datalib.async;

/** The blocking network callback under the name the playback loaders use. */
public class PlayerResponseFuture extends com.google.android.apps.youtube.datalib.net.PlayerResponseFuture
    implements WatchNextCallback {

  public static PlayerResponseFuture create() {
    return new PlayerResponseFuture();
  }
}
