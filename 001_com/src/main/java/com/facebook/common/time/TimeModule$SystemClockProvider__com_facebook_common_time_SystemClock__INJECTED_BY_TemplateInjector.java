/*
 * Adapts TimeModule$SystemClockProvider.getSystemClock to javax.inject.Provider: it stores the
 * injector passed at construction and hands it to that cached getter on every get().
 */
package com.facebook.common.time;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class TimeModule$SystemClockProvider__com_facebook_common_time_SystemClock__INJECTED_BY_TemplateInjector implements Provider<SystemClock> {
  private final InjectorLike injector;

  TimeModule$SystemClockProvider__com_facebook_common_time_SystemClock__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final SystemClock get() {
      return TimeModule$SystemClockProvider.getSystemClock(injector);
  }
}
