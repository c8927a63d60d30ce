/*
 * Constructs a new ConfigurationBackgroundTask on each get. It supplies shared preferences, the
 * default operation factory, the system clock, and a Long provider bound with the
 * ConfigRefreshInterval annotation.
 */
package com.facebook.config.background;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ConfigurationBackgroundTaskAutoProvider extends AbstractProvider<ConfigurationBackgroundTask> {
  @Override
  public final ConfigurationBackgroundTask get() {
    return createConfigurationBackgroundTask();
  }

  private ConfigurationBackgroundTask createConfigurationBackgroundTask() {
    // The refresh interval is passed as a provider, so shouldRun reads its current value on each
    // check instead of a value fixed at construction.
    return new ConfigurationBackgroundTask(getInstance(FbSharedPreferences.class), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this), getAnnotatedProvider(Long.class, ConfigRefreshInterval.class), (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this));
  }
}
