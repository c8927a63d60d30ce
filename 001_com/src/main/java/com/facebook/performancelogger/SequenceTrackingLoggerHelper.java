package com.facebook.performancelogger;

import java.util.Random;

/**
 * Makes markers for a sequence of events, sampled at the given rate (1.0: every one).
 */
public class SequenceTrackingLoggerHelper {
  private static final Random RANDOM = new Random();

  private final double sampleRate;

  /** The markers are for the given logger to start and end. */
  public SequenceTrackingLoggerHelper(PerformanceLogger performanceLogger, double sampleRate) {
    this.sampleRate = sampleRate;
  }

  public MarkerConfig createMarkerConfig(String name) {
    return new MarkerConfig(name, RANDOM.nextDouble() < sampleRate);
  }
}
