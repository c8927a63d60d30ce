/*
 * When initialize runs, it takes a one-time snapshot of the cached experiments the viewer is in,
 * as a comma-separated string of names. getCustomData returns that string for every error report,
 * whatever the throwable. Before initialize runs, reports get the empty string.
 */
package com.facebook.abtest.qe.log;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.init.INeedInit;

/**
 * The "active_quick_experiments" of error reports: the experiments the viewer is in, as they
 * were once the UI had loaded.
 */
public class QuickExperimentReportDataSupplier implements FbCustomReportDataSupplier, INeedInit {
  private final QuickExperimentMemoryCache cache;
  /**
   * Volatile, so reports built on other threads see the string written by initialize.
   */
  private volatile String activeExperiments = "";

  public QuickExperimentReportDataSupplier(QuickExperimentMemoryCache cache) {
    this.cache = cache;
  }

  @Override
  public void initialize() {
    StringBuilder active = new StringBuilder();
    for (QuickExperimentInfo info : cache.getExperiments()) {
      if (info.isInExperiment()) {
        // A comma goes only before names after the first: experiments a (in), b (out) and c (in)
        // give "a,c".
        active.append(active.length() == 0 ? "" : ",").append(info.getExperimentName());
      }
    }
    activeExperiments = active.toString();
  }

  @Override
  public String getCustomData(Throwable throwable) {
    return activeExperiments;
  }
}
