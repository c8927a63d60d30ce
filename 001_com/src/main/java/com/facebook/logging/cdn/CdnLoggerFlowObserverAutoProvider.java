/*
 * Makes a new CdnLoggerFlowObserver on each get, giving it the injector's PerformanceLogger.
 */
package com.facebook.logging.cdn;

import com.facebook.inject.AbstractProvider;
import com.facebook.performancelogger.PerformanceLogger;

public final class CdnLoggerFlowObserverAutoProvider extends AbstractProvider<CdnLoggerFlowObserver> {
  @Override
  public final CdnLoggerFlowObserver get() {
    return new CdnLoggerFlowObserver(getInstance(PerformanceLogger.class));
  }
}
