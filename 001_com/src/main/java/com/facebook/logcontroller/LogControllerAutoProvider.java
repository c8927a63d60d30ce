/*
 * Supplies LogController instances to the injector: each provide call builds a new one from
 * injected shared preferences, a performance logger, analytics config, a Random bound under
 * InsecureRandom, looper logging, the app type and a provider for the debug-logs flag.
 */
package com.facebook.logcontroller;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.diagnostics.IsDebugLogsEnabled;
import com.facebook.common.executors.LooperLogging;
import com.facebook.common.random.InsecureRandom;
import com.facebook.config.application.FbAppType;
import com.facebook.inject.AbstractProvider;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Random;

public final class LogControllerAutoProvider extends AbstractProvider<LogController> {
  @Override
  public final LogController provide() {
    return createLogController();
  }

  private LogController createLogController() {
    // The debug-logs flag is passed as a Provider rather than a Boolean, so its value is not read
    // here at construction.
    return new LogController(getInstance(FbSharedPreferences.class),
        getInstance(PerformanceLogger.class),
        getInstance(AnalyticsConfig.class),
        getInstance(Random.class, InsecureRandom.class),
        (LooperLogging) LooperLogging.getInstance(this),
        getInstance(FbAppType.class),
        getProvider(Boolean.class, IsDebugLogsEnabled.class));
  }
}
