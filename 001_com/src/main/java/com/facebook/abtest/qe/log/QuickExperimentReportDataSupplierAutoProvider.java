/*
 * Builds a new report data supplier on each get, handing it the memory cache that
 * QuickExperimentMemoryCacheImpl.getInstance resolves through this provider.
 */
package com.facebook.abtest.qe.log;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.inject.AbstractProvider;

public final class QuickExperimentReportDataSupplierAutoProvider
    extends AbstractProvider<QuickExperimentReportDataSupplier> {
  @Override
  public final QuickExperimentReportDataSupplier get() {
    return new QuickExperimentReportDataSupplier(QuickExperimentMemoryCacheImpl.getInstance(this));
  }
}
