/*
 * Turns cache failures into soft error reports while keeping the error reporter from being
 * flooded. reportErrorForObject and reportErrorForKey first tell each registered listener which
 * key failed, when a MediaCacheKey is given. They then fall into reportError, which builds a
 * SoftError and sends it to the reporter only when the injected flag is YES and that category was
 * not sent within the last 30 minutes. Every error also goes to the flight recorder. A shared
 * concurrent map holds the last send time for each category name, and isRecentlyReported both
 * reads and updates it.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.errorreporting.SoftErrorBuilder;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.util.TriState;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Error reporting helpers for signaling or debugging cache behavior.
 *
 * Errors are sent to the error reporter when logging is enabled and the category was not
 * reported recently, and every error is also recorded in the flight recorder.
 */
@Singleton
public class CacheEventLogger {
  private static final Class<?> clazz = CacheEventLogger.class;

  /**
   * Don't flood the error reporting with the same type of message, once every 30 minutes is good.
   */
  private static final long ERROR_REPORTING_RATE_LIMIT = 30 * 60 * 1000;

  private final Clock clock;
  private final Provider<TriState> errorLoggingEnabled;
  private final FbErrorReporter errorReporter;
  /**
   * Keyed by category name only, so different classes or messages in one category share one
   * 30-minute window.
   */
  private final ConcurrentMap<String, Long> lastReportTimes;
  private final CacheExceptionFlightRecorderDataSupplier flightRecorderDataSupplier;
  private final Set<CacheExceptionEventListener> eventListeners;

  @Inject
  public CacheEventLogger(
      Clock clock,
      Provider<TriState> errorLoggingEnabled,
      FbErrorReporter errorReporter,
      CacheExceptionFlightRecorderDataSupplier flightRecorderDataSupplier,
      Set<CacheExceptionEventListener> eventListeners) {
    this.clock = clock;
    this.errorLoggingEnabled = errorLoggingEnabled;
    this.errorReporter = errorReporter;
    this.lastReportTimes = Maps.newConcurrentMap();
    this.flightRecorderDataSupplier = flightRecorderDataSupplier;
    // Listeners are added to a new set, so later changes to the injected set have no effect here.
    // A null set leaves no listeners.
    this.eventListeners = Sets.newHashSet();
    if (eventListeners != null) {
      this.eventListeners.addAll(eventListeners);
    }
  }

  public final void reportError(CacheEventLogger$CacheErrorCategory cat,
                                Class<?> clazz,
                                String message,
                                @Nullable Throwable exception) {
    SoftError error = buildSoftError(cat, clazz, message, exception);
    // Rate limiting applies only to the reporter; the flight recorder below receives every error
    // whether or not it was sent.
    if (shouldReport(cat.name())) {
      errorReporter.softReport(error);
    }
    flightRecorderDataSupplier.recordSoftError(error);
  }

  /**
   * Notifies the registered listeners about the key of the failing entry, then reports the
   * error.
   */
  public final void reportErrorForKey(MediaCacheKey key,
                                      CacheEventLogger$CacheErrorCategory cat,
                                      Class<?> clazz,
                                      String message,
                                      @Nullable Throwable exception) {
    // Listeners run before reporting and regardless of the rate limit, so each sees every keyed
    // error.
    if (!eventListeners.isEmpty()) {
      for (CacheExceptionEventListener listener : eventListeners) {
        listener.onCacheException(key, cat);
      }
    }
    reportError(cat, clazz, message, exception);
  }

  public final void reportErrorForObject(@Nullable Object keyCandidate,
                                         CacheEventLogger$CacheErrorCategory cat,
                                         Class<?> clazz,
                                         String message,
                                         @Nullable Throwable exception) {
    // A null or non-key object skips the listeners and is only reported.
    if ((null != keyCandidate) && (keyCandidate instanceof MediaCacheKey)) {
      reportErrorForKey((MediaCacheKey)keyCandidate, cat, clazz, message, exception);
    } else {
      reportError(cat, clazz, message, exception);
    }
  }

  @VisibleForTesting
  private static SoftError buildSoftError(CacheEventLogger$CacheErrorCategory cat,
                                          Class<?> clazz,
                                          String message,
                                          @Nullable Throwable exception) {
    // For a category named N, the report category is MEDIACACHE_ERROR_N, and the message is the
    // reporting class's full name, a colon, then the message text.
    SoftErrorBuilder errorBuilder = SoftError.newBuilder("MEDIACACHE_ERROR_"+cat.name(),
        clazz.getName() + ":" + message).setSamplingFrequency(1);
    if (null != exception) {
      errorBuilder.setCause(exception);
    }
    return errorBuilder.build();
  }

  @VisibleForTesting
  private boolean isLoggingEnabled() {
    // The provider is queried on each call, so the flag can change at runtime. Only YES enables
    // sending; any other state disables it.
    return (errorLoggingEnabled.get() == TriState.YES);
  }

  @VisibleForTesting
  private boolean shouldReport(String errorMessage) {
    // The && short-circuits, so while logging is disabled no send times are recorded, and the
    // first report after enabling goes through.
    return isLoggingEnabled() && !isRecentlyReported(errorMessage);
  }

  @VisibleForTesting
  private boolean isRecentlyReported(String errorMessage) {
    long now = clock.now();
    Long lastTime = lastReportTimes.get(errorMessage);
    // Example: a send at now=0 stores 0. At now=1,000,000 the gap is within 1,800,000, so the
    // error is suppressed and the stored time stays 0. At now=1,800,001 the gap exceeds the limit,
    // so the error is sent and 1,800,001 is stored. A suppressed repeat never extends the window.
    boolean reportedRecently = (lastTime != null) && (now - lastTime <= ERROR_REPORTING_RATE_LIMIT);
    if (!reportedRecently) {
      lastReportTimes.put(errorMessage, now);
    }
    return reportedRecently;
  }

  private static CacheEventLogger instance;

  /**
   * Wires in the system clock, the annotated logging-flag provider, the error reporter, the shared
   * flight recorder supplier and every bound listener.
   */
  private static CacheEventLogger createInstance(InjectorLike injector) {
    return new CacheEventLogger(
        (Clock) TimeModule$SystemClockProvider.getSystemClock(injector),
        injector.getAnnotatedProvider(TriState.class, IsCacheErrorLoggingEnabled.class),
        injector.getInstance(FbErrorReporter.class),
        (CacheExceptionFlightRecorderDataSupplier) CacheExceptionFlightRecorderDataSupplier.getInstance(injector),
        injector.getInstances(CacheExceptionEventListener.class));
  }

  public static CacheEventLogger getInstance(InjectorLike injector) {
    // Creation is lazy and runs under the class lock, so concurrent first calls build one
    // instance. The Singleton scope and the context scope are entered around construction and
    // unwound in finally blocks. If construction throws, instance stays null and the next call
    // tries again.
    synchronized (CacheEventLogger.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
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
