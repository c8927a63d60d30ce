/*
 * Injection provider for the video player manager. It keeps the injector it was built with and
 * passes it to VideoPlayerManager.getInstance on each get, so whether callers share one manager is
 * decided there.
 */
package com.facebook.video.engine;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class VideoPlayerManager__com_facebook_video_engine_VideoPlayerManager__INJECTED_BY_TemplateInjector
    implements Provider<VideoPlayerManager> {
  private final InjectorLike injector;

  public VideoPlayerManager__com_facebook_video_engine_VideoPlayerManager__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public VideoPlayerManager get() {
    return VideoPlayerManager.getInstance(injector);
  }
}
