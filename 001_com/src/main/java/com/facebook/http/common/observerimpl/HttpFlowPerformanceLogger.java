/*
 * Times each request in the performance logger under a marker started in beforeSend and ended when
 * the response finishes.
 */
package com.facebook.http.common.observerimpl;

import com.facebook.http.observer.AbstractFbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.performancelogger.PerformanceLogger;

import javax.inject.Inject;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * Times each request, from sending to its answer's end, in the performance logger.
 */
public class HttpFlowPerformanceLogger extends AbstractFbHttpFlowObserver {
  private final PerformanceLogger performanceLogger;
  /**
   * Set by beforeSend and tying the start to the end, so one instance times one request.
   */
  private String marker;

  @Inject
  public HttpFlowPerformanceLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  @Override
  public void beforeSend(HttpRequest request, HttpContext httpContext,
      HttpFlowStatistics flowStatistics) {
    super.beforeSend(request, httpContext, flowStatistics);
    // The observer's identity hash keeps markers of concurrent requests to the same URI apart,
    // since each request gets its own observer.
    marker = "http " + request.getRequestLine().getUri() + " " + System.identityHashCode(this);
    performanceLogger.markerStart(marker);
  }

  @Override
  public void onResponseFinished(HttpResponse response, HttpContext httpContext) {
    super.onResponseFinished(response, httpContext);
    // Without beforeSend there is no marker to end.
    if (marker != null) {
      performanceLogger.markerEnd(marker);
    }
  }
}
