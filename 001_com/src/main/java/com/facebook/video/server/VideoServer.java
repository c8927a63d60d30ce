// Stand-in of the app's local video server (a caching proxy between the players and the network).
package com.facebook.video.server;

import com.facebook.common.init.INeedInit;

/**
 * Stand-in of the local video server, a caching proxy that is not rebuilt: it starts with the
 * after-UI-loaded init set and serves nothing, so the players stream from the video's own URL.
 */
public class VideoServer implements INeedInit {
  private volatile boolean started;

  @Override
  public void initialize() {
    started = true;
  }

  public boolean isStarted() {
    return started;
  }
}
