/*
 * Provider whose get() returns the VideoAdsLogger from VideoAdsLogger.getInstance, resolved
 * against the injector given at construction, so each call goes through that static lookup.
 */
package com.facebook.videoads.analytics;

public class VideoAdsLogger__com_facebook_videoads_analytics_VideoAdsLogger__INJECTED_BY_TemplateInjector implements javax.inject.Provider {
  private final com.facebook.inject.InjectorLike injector;

  @Override
  public final java.lang.Object get() {
    return createLogger();
  }

  VideoAdsLogger__com_facebook_videoads_analytics_VideoAdsLogger__INJECTED_BY_TemplateInjector(com.facebook.inject.InjectorLike injector) {
    this.injector = injector;
  }

  private VideoAdsLogger createLogger() {
    return VideoAdsLogger.getInstance(injector);
  }

}
