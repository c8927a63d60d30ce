/*
 * Adapts an injector into a javax.inject Provider of the timeline RAM cache: each get() call asks
 * TimelineRamCache.getInstance with the injector held since construction.
 */
package com.facebook.timeline.cache.ram;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class TimelineRamCache__com_facebook_timeline_cache_ram_TimelineRamCache__INJECTED_BY_TemplateInjector
    implements Provider<TimelineRamCache> {
  private final InjectorLike injector;

  public TimelineRamCache__com_facebook_timeline_cache_ram_TimelineRamCache__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public TimelineRamCache get() {
    return TimelineRamCache.getInstance(injector);
  }
}
