package com.facebook.http.observer;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * Follows one HTTP request: before it is sent, when its response begins and when it has been
 * read, or where it failed. A new set of observers follows each request.
 */
public interface FbHttpFlowObserver {
  void beforeSend(HttpRequest request, HttpContext httpContext, HttpFlowStatistics flowStatistics);

  void onResponse(HttpResponse response, HttpContext httpContext);

  void onResponseFinished(HttpResponse response, HttpContext httpContext);

  void onError(Stage stage, HttpRequest request, HttpResponse response, HttpContext httpContext,
      IOException exception);
}
