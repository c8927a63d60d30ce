/*
 * Times units of thread work and writes each duration to the debug log, but only while verbose
 * logging is on. A caller gets one stats collector per unit of work, calls start before the work
 * and stop after it; stop reads the uptime clock again and logs the difference under the given
 * category and name. One shared instance is handed out by getInstance, and the Lazy wrappers defer
 * to getInstance.
 */
package com.facebook.backgroundtasks.stats;

import android.util.Log;

import com.facebook.common.executors.ThreadWorkLogger;
import com.facebook.common.executors.ThreadWorkLogger$StatsCollector;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/** Logs how long each piece of thread work took, when verbose logging is on. */
@Singleton
public class DefaultThreadWorkLogger implements ThreadWorkLogger {
  private static DefaultThreadWorkLogger instance;

  @Inject
  public DefaultThreadWorkLogger() {}

  /**
   * synchronized so that two threads racing on the first call share one instance.
   */
  public static synchronized DefaultThreadWorkLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DefaultThreadWorkLogger();
    }
    return instance;
  }

  public static Lazy<ThreadWorkLogger> getLazyInstance(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ThreadWorkLogger>() {
      @Override
      public ThreadWorkLogger get() {
        return getInstance(injector);
      }
    });
  }

  public static Lazy<ThreadWorkLogger> getLazy(InjectorLike injector) {
    return getLazyInstance(injector);
  }

  @Override
  public boolean isEnabled() {
    return BLog.isLoggable(Log.VERBOSE);
  }

  @Override
  public ThreadWorkLogger$StatsCollector createStatsCollector(
      final String category, final String name) {
    return new ThreadWorkLogger$StatsCollector() {
      private long startMs;

      @Override
      public void start() {
        // Uptime clock, so a change to the wall clock does not distort the measured span; it does
        // not advance during deep sleep.
        startMs = android.os.SystemClock.uptimeMillis();
      }

      @Override
      public void stop(boolean success) {
        // Checked at stop, not at start, so work that began before verbose logging was switched on
        // is still logged; if stop comes without start, startMs is 0 and the logged figure is the
        // whole uptime.
        if (isEnabled()) {
          BLog.debug(category, "%s %s in %d ms", name, success ? "finished" : "failed",
              android.os.SystemClock.uptimeMillis() - startMs);
        }
      }
    };
  }
}
