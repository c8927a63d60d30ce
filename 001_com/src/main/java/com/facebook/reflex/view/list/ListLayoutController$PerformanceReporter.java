package com.facebook.reflex.view.list;

/**
 * A performance reporting interface, implemented for performance tracking
 * operations.
 */
public interface ListLayoutController$PerformanceReporter {

  /**
   * This is called with the time required to perform the layout pass of the list.
   */
  void onLayoutTime(double milliseconds);

  /**
   * This is called with the time required to perform the draw pass of the list.
   */
  void onDrawTime(double milliseconds);
}
