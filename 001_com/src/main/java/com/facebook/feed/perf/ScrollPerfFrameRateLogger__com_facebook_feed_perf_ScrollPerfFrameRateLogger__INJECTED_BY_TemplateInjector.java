/*
 * Lazily supplies the shared ScrollPerfFrameRateLogger. Its get delegates to getInstance, which
 * creates the singleton on the first call under a class lock and returns that same object
 * afterwards.
 */
package com.facebook.feed.perf;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class ScrollPerfFrameRateLogger__com_facebook_feed_perf_ScrollPerfFrameRateLogger__INJECTED_BY_TemplateInjector implements Provider {
  private final InjectorLike injector;
  @Override
  public final Object get() {
    return this.getLogger();
  }

  ScrollPerfFrameRateLogger__com_facebook_feed_perf_ScrollPerfFrameRateLogger__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  private ScrollPerfFrameRateLogger getLogger() {
    return ScrollPerfFrameRateLogger.getInstance(injector);
  }
}
