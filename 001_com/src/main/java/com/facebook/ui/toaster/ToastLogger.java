/*
 * Records every toast shown through Toaster as an analytics event of type "error", and can also
 * send it to the error reporter. One process-wide instance is built lazily by getInstance from the
 * injector's AnalyticsLogger and FbErrorReporter, inside the Singleton scope and a context scope.
 * logError then turns the toast text and labels into a HoneyClientEvent.
 */
package com.facebook.ui.toaster;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs shown toasts as analytics events and, optionally, as error reports.
 */
@Singleton
public class ToastLogger {

  private static ToastLogger instance;

  private final AnalyticsLogger analyticsLogger;
  private final FbErrorReporter errorReporter;

  private static ToastLogger createInstance(InjectorLike injector) {
		return new ToastLogger(
            (AnalyticsLogger) injector.getInstance(AnalyticsLogger.class),
            (FbErrorReporter) injector.getInstance(FbErrorReporter.class));
	}

  @Inject
  public ToastLogger(AnalyticsLogger analyticsLogger, FbErrorReporter errorReporter) {
    this.analyticsLogger = analyticsLogger;
    this.errorReporter = errorReporter;
  }

  /**
   * The class lock makes concurrent first calls build only one instance; later calls return the
   * cached one, whatever injector they pass.
   */
  public static ToastLogger getInstance(InjectorLike injector) {
    synchronized (ToastLogger.class) {
      if (ToastLogger.instance == null) {
        ScopeStack stack = ScopeStack.get();
        // The scopes are exited in reverse order through the nested finally blocks, so a failing
        // construction still leaves both scopes exited and instance null for the next attempt.
        stack.enter(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            ToastLogger.instance = createInstance(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          stack.exit(Singleton.class);
        }
      }
    }
    return ToastLogger.instance;
	}

  public final void logError(
      CharSequence text,
      String category,
      String context,
      String tag,
      boolean errorReportingEnabled) {
    HoneyClientEvent honeyEvent = new HoneyClientEvent("error");
    String messageString = text.toString();
    honeyEvent.addParameter("message", messageString);
    // Each event gets a fresh UUID as its id, so identical messages still log as separate events;
    // null labels below are left unset.
    honeyEvent.setEventId(SafeUUIDGenerator.generate().toString());
    if (context != null) {
      honeyEvent.setContext(context);
    }
    if (category != null) {
      honeyEvent.setCategory(category);
    }
    if (tag != null) {
      honeyEvent.setTag(tag);
    }
    if (analyticsLogger != null) {
      analyticsLogger.reportEvent((HoneyAnalyticsEvent) honeyEvent);
    }
    if (errorReportingEnabled && errorReporter != null) {
      errorReporter.reportError(tag + ":toast", messageString);
    }
  }
}
