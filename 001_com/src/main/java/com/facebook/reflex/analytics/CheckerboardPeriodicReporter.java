/*
 * Receives a list's layout and draw timings and writes each one to the debug log as it arrives,
 * one line per call, tagged with this class; nothing is kept or summed.
 */
package com.facebook.reflex.analytics;

import com.facebook.debug.log.BLog;
import com.facebook.reflex.view.list.ListLayoutController$PerformanceReporter;

/** Reports the lists' layout and draw times to the debug log. */
public class CheckerboardPeriodicReporter implements ListLayoutController$PerformanceReporter {
  @Override
  public void onLayoutTime(double milliseconds) {
    BLog.debug(CheckerboardPeriodicReporter.class, "list layout: %s ms", milliseconds);
  }

  @Override
  public void onDrawTime(double milliseconds) {
    BLog.debug(CheckerboardPeriodicReporter.class, "list draw: %s ms", milliseconds);
  }
}
