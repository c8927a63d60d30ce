/*
 * Records each cache soft error as one formatted line in a TraceLogger, and returns that log's
 * text as custom data whenever the error reporter asks for it. CacheEventLogger feeds it through
 * recordSoftError, and getInstance lazily builds the one shared instance.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.diagnostics.TraceLogger;
import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps a bounded trace of recent cache soft errors and supplies it as custom data for
 * error reports.
 */
@Singleton
public class CacheExceptionFlightRecorderDataSupplier implements FbCustomReportDataSupplier {
  private static CacheExceptionFlightRecorderDataSupplier instance;

  /**
   * 4096 and 20 are handed to the TraceLogger as its buffer size and entry count.
   */
  private final int bufferSize = 4096;
  private final int maxEntries = 20;

  private final TraceLogger traceLogger;

  @Inject
  public CacheExceptionFlightRecorderDataSupplier() {
    this.traceLogger = new TraceLogger(this.bufferSize, this.maxEntries);
  }

  public final void recordSoftError(SoftError error) {
    // Each entry holds the category, the cause and the message, separated by single spaces.
    traceLogger.log(StringLocaleUtil.format("%s %s %s", error.getCategory(), error.getCause(), error.getMessage()));
  }

  // From FbCustomReportDataSupplier API
  @Override
  public final String getCustomData(Throwable ignored) {
    // The report data is the TraceLogger's own toString dump.
    return this.traceLogger.toString();
  }

  private static CacheExceptionFlightRecorderDataSupplier createInstance() {
    return new CacheExceptionFlightRecorderDataSupplier();
  }

  public static CacheExceptionFlightRecorderDataSupplier getInstance(InjectorLike injector) {
    // Uses the same lock-guarded lazy creation as CacheEventLogger. The getFbInjector result is
    // discarded because the constructor takes no dependencies.
    synchronized (CacheExceptionFlightRecorderDataSupplier.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getFbInjector();
            instance = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }
}
