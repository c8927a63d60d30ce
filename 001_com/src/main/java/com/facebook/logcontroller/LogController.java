/*
 * Reads the debug-logs switch through an injected Provider and sets BLog's minimum level from it.
 * initialize must run once to start this: it registers a listener on DEBUG_LOGS_ENABLED, then
 * applies the level, so the level holds from start and after each change.
 */
package com.facebook.logcontroller;

import android.util.Log;

import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.common.executors.LooperLogging;
import com.facebook.common.init.INeedInit;
import com.facebook.config.application.FbAppType;
import com.facebook.debug.log.BLog;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;

import java.util.Random;

import javax.inject.Provider;

/**
 * Applies the app's log level at start and whenever the debug-logs setting changes: everything
 * (verbose) while debug logs are on, debug and above (the log's default) otherwise.
 */
public class LogController implements INeedInit {
  private final FbSharedPreferences prefs;
  private final PerformanceLogger performanceLogger;
  private final AnalyticsConfig analyticsConfig;
  private final Random random;
  private final LooperLogging looperLogging;
  private final FbAppType appType;
  /**
   * Read anew on each apply, so every apply sees the switch's current value.
   */
  private final Provider<Boolean> isDebugLogsEnabled;

  public LogController(FbSharedPreferences prefs, PerformanceLogger performanceLogger,
      AnalyticsConfig analyticsConfig, Random random, LooperLogging looperLogging,
      FbAppType appType, Provider<Boolean> isDebugLogsEnabled) {
    this.prefs = prefs;
    this.performanceLogger = performanceLogger;
    this.analyticsConfig = analyticsConfig;
    this.random = random;
    this.looperLogging = looperLogging;
    this.appType = appType;
    this.isDebugLogsEnabled = isDebugLogsEnabled;
  }

  @Override
  public void initialize() {
    // The listener is registered before the first apply, so a change landing between the two still
    // ends in a fresh apply.
    prefs.registerOnSharedPreferenceChangeListener(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED,
        new FbSharedPreferences$OnSharedPreferenceChangeListener() {
          @Override
          public void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key) {
            // The changed key and preferences are ignored; the level is read again from
            // isDebugLogsEnabled, not from the pref value.
            applyLogLevel();
          }
        });
    applyLogLevel();
  }

  /**
   * Package-private, so code in this package can apply the level again without going through
   * initialize.
   */
  void applyLogLevel() {
    // Log.VERBOSE is 2 and Log.DEBUG is 3, so turning debug logs on lowers the threshold by one
    // and lets verbose messages through.
    BLog.setMinimumLoggingLevel(isDebugLogsEnabled.get() ? Log.VERBOSE : Log.DEBUG);
  }
}
