package com.facebook.common.memory;

/** How hard the system asks the app to give memory back. */
public enum MemoryTrimType {
  /** The app went to the background. */
  ON_APP_BACKGROUNDED(0.5),
  /** The system runs low on memory. */
  ON_SYSTEM_LOW_MEMORY(1.0);

  private final double suggestedTrimRatio;

  MemoryTrimType(double suggestedTrimRatio) {
    this.suggestedTrimRatio = suggestedTrimRatio;
  }

  /** The share of its content a cache should drop. */
  public double getSuggestedTrimRatio() {
    return suggestedTrimRatio;
  }
}
