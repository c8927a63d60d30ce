/*
 * Times markers by the uptime clock in two separate ways. Plain name markers only write their
 * elapsed milliseconds to the debug log. MarkerConfig markers, when sampled, go to analytics as a
 * "perf" event with name, outcome, duration and extra data. A start records the current uptime
 * under its key. An end or failure removes that key, so each start is reported at most once.
 */
package com.facebook.performancelogger;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.debug.log.BLog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Logs how long each marked stretch took. */
@Singleton
public class DefaultPerformanceLogger implements PerformanceLogger {
  /**
   * Start times of name markers; starting the same name again overwrites the earlier start.
   */
  private final Map<String, Long> started = new HashMap<>();
  /**
   * Keyed by the MarkerConfig object itself; since MarkerConfig does not override equals or
   * hashCode, the same instance must be ended that was started.
   */
  private final Map<MarkerConfig, Long> markersStarted = new HashMap<>();
  private final AnalyticsLogger analyticsLogger;

  @Inject
  public DefaultPerformanceLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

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

  @Override
  public synchronized void cancelMarker(String name) {
    started.remove(name);
  }

  @Override
  public synchronized boolean isMarkerActive(String name) {
    return started.containsKey(name);
  }

  @Override
  public synchronized void markerStart(MarkerConfig marker) {
    if (marker.isSampled()) {
      markersStarted.put(marker, android.os.SystemClock.uptimeMillis());
    }
  }

  @Override
  public void markerEnd(MarkerConfig marker) {
    report(marker, "succeeded");
  }

  @Override
  public void markerFail(MarkerConfig marker) {
    report(marker, "failed");
  }

  /** Reports the marker's time since its start, its outcome and its extra data. */
  private void report(MarkerConfig marker, String outcome) {
    Long start;
    synchronized (this) {
      start = markersStarted.remove(marker);
    }
    // Unsampled markers were never stored, so their end reports nothing, as does a second end of
    // the same marker.
    if (start == null) {
      return;
    }
    HoneyClientEvent event = new HoneyClientEvent("perf");
    event.addParameter("marker", marker.getName());
    event.addParameter("outcome", outcome);
    event.addParameter("duration_ms",
        String.valueOf(android.os.SystemClock.uptimeMillis() - start));
    for (Map.Entry<String, String> data : marker.getExtraData().entrySet()) {
      event.addParameter(data.getKey(), data.getValue());
    }
    analyticsLogger.reportEvent(event);
  }
}
