/*
 * Builds a new ConfigBackgroundServiceHandler on each get, injecting the batch runner, every bound
 * ConfigurationComponent as a set, the shared preferences and the system clock.
 */
package com.facebook.config.background;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.http.protocol.ApiMethodRunnerParams;
import com.facebook.http.protocol.BatchComponentRunner;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ConfigBackgroundServiceHandlerAutoProvider extends AbstractProvider<ConfigBackgroundServiceHandler> {
  @Override
  public final ConfigBackgroundServiceHandler get() {
    return createConfigBackgroundServiceHandler();
  }

  private ConfigBackgroundServiceHandler createConfigBackgroundServiceHandler() {
    // Each handler gets a fresh ApiMethodRunnerParams, which the handler's constructor then marks
    // as a background request.
    return new ConfigBackgroundServiceHandler((BatchComponentRunner) BatchComponentRunner.getInstance(this), getInstances(ConfigurationComponent.class), getInstance(FbSharedPreferences.class), (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this), (ApiMethodRunnerParams) ApiMethodRunnerParams.newInstance());
  }
}
