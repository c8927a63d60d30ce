/*
 * Reports one request to the flight recorder: beforeSend makes an event named by method and URI
 * and registers it as in flight, and a finished response or an error ends it with an outcome. The
 * event field links the start to the end, so an instance serves only one request.
 */
package com.facebook.http.common;

import com.facebook.http.observer.AbstractFbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.Stage;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * Follows one request (a fresh observer set is made for each) into the network flight recorder.
 */
public class HttpFlightRecordingFlowObserver extends AbstractFbHttpFlowObserver {
  private final HttpFlightRecorderRequestSupplier recorder;
  private HttpFlowFlightRecorderEvent event;

  @Inject
  public HttpFlightRecordingFlowObserver(HttpFlightRecorderRequestSupplier recorder) {
    this.recorder = recorder;
  }

  @Override
  public void beforeSend(HttpRequest request, HttpContext httpContext,
      HttpFlowStatistics flowStatistics) {
    super.beforeSend(request, httpContext, flowStatistics);
    event = new HttpFlowFlightRecorderEvent(
        request.getRequestLine().getMethod() + " " + request.getRequestLine().getUri(),
        System.currentTimeMillis());
    recorder.onStart(event);
  }

  @Override
  public void onResponseFinished(HttpResponse response, HttpContext httpContext) {
    super.onResponseFinished(response, httpContext);
    // No event exists when beforeSend was never called on this observer, so nothing was registered
    // to end.
    if (event != null) {
      recorder.onEnd(event, String.valueOf(response.getStatusLine().getStatusCode()));
    }
  }

  @Override
  public void onError(Stage stage, HttpRequest request, HttpResponse response,
      HttpContext httpContext, IOException exception) {
    super.onError(stage, request, response, httpContext, exception);
    if (event != null) {
      // On error the outcome is the stage and the exception text; on success it is the status
      // code, e.g. "200".
      recorder.onEnd(event, stage + " " + exception);
    }
  }
}
