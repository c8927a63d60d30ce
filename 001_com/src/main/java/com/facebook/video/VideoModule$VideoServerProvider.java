/*
 * Hands the injector a VideoServer, building a new one on every get.
 */
package com.facebook.video;

import com.facebook.inject.AbstractProvider;
import com.facebook.video.server.VideoServer;

class VideoModule$VideoServerProvider extends AbstractProvider<VideoServer> {
  private final VideoModule module;

  VideoModule$VideoServerProvider(VideoModule module, byte ignored) {
    this.module = module;
  }

  @Override
  public final VideoServer get() {
    // Each call returns a fresh server whose isStarted stays false until its initialize runs.
    return new VideoServer();
  }
}
