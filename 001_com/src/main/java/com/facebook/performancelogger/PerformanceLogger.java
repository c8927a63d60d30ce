package com.facebook.performancelogger;

/** Times named stretches of the app's work. */
public interface PerformanceLogger {
  void markerStart(String name);

  void markerEnd(String name);

  /** Starts a marker whose end or failure is reported, with its extra data, to analytics. */
  void markerStart(MarkerConfig marker);

  void markerEnd(MarkerConfig marker);

  void markerFail(MarkerConfig marker);

  default void startMarker(String name) {
    markerStart(name);
  }

  default void stopMarker(String name) {
    markerEnd(name);
  }

  /** Drops a started marker without reporting it. */
  void cancelMarker(String name);

  boolean isMarkerActive(String name);
}
