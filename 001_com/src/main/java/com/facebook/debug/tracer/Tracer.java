package com.facebook.debug.tracer;

import android.util.Log;

import com.facebook.debug.log.BLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Times named sections of work. Between beginTracing and logTraces, the sections that took at
 * least the threshold, and the comments added, are collected per thread and logged together.
 */
public final class Tracer {
  private static final ThreadLocal<List<String>> traces = new ThreadLocal<>();
  private static final ThreadLocal<Long> thresholds = new ThreadLocal<>();

  private final String name;
  private final long startTime;

  private Tracer(String name) {
    this.name = name;
    this.startTime = android.os.SystemClock.elapsedRealtime();
  }

  public static Tracer start(String name) {
    return new Tracer(name);
  }

  public static Tracer startTracer(String name) {
    return start(name);
  }

  /** Starts collecting traces on this thread that take at least thresholdMs. */
  public static void beginTracing(long thresholdMs) {
    traces.set(new ArrayList<String>());
    thresholds.set(thresholdMs);
  }

  public static void addComment(String comment) {
    List<String> lines = traces.get();
    if (lines != null) {
      lines.add(comment);
    }
  }

  /** Logs and clears the traces collected on this thread. */
  public static void logTraces(String tag) {
    List<String> lines = traces.get();
    traces.remove();
    thresholds.remove();
    if (lines != null && !lines.isEmpty()) {
      BLog.debug(tag, "%s", String.join("\n", lines));
    }
  }

  /** Ends this section and returns how long it took, in milliseconds. */
  public long stop() {
    return stop(0L);
  }

  /** Ends this section; it is recorded only if it took at least minElapsedMs. */
  public long stop(long minElapsedMs) {
    long elapsed = android.os.SystemClock.elapsedRealtime() - startTime;
    List<String> lines = traces.get();
    Long threshold = thresholds.get();
    if (lines != null && elapsed >= Math.max(minElapsedMs, threshold == null ? 0 : threshold)) {
      lines.add(name + ": " + elapsed + " ms");
    } else if (lines == null && minElapsedMs > 0 && elapsed >= minElapsedMs
        && BLog.isLoggable(Log.VERBOSE)) {
      BLog.debug("Tracer", "%s: %d ms", name, elapsed);
    }
    return elapsed;
  }

  public long stopTracer() {
    return stop();
  }
}
