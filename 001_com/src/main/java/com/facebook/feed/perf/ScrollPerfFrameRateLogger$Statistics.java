package com.facebook.feed.perf;

/** One scroll's frame times: percentiles, count, total and average, and its smoothness. */
public class ScrollPerfFrameRateLogger$Statistics {
  public int maxFrameTime;
  public int frameTime99th;
  public int frameTime75th;
  public int frameTime50th;
  public int frameTime25th;
  public int frameCount;
  public int totalTime;
  public double averageFrameTime;
  public double averageFps;
  public double smoothnessScore;
}
