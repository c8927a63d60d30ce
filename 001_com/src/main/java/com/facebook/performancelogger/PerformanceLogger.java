package com.facebook.performancelogger;

/** Times named stretches of the app's work. */
public interface PerformanceLogger {
  void markerStart(String name);

  void markerEnd(String name);
}
