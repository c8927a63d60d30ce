package com.facebook.performancelogger;

import com.facebook.debug.log.BLog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Logs how long each marked stretch took. */
@Singleton
public class DefaultPerformanceLogger implements PerformanceLogger {
  private final Map<String, Long> started = new HashMap<>();

  @Inject
  public DefaultPerformanceLogger() {}

  @Override
  public synchronized void markerStart(String name) {
    started.put(name, android.os.SystemClock.uptimeMillis());
  }

  @Override
  public synchronized void markerEnd(String name) {
    Long start = started.remove(name);
    if (start != null) {
      BLog.debug("PerformanceLogger", "%s took %d ms", name,
          android.os.SystemClock.uptimeMillis() - start);
    }
  }
}
