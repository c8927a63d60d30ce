/*
 * Gives every flow method an empty default so subclasses override only what they need. onResponse,
 * onResponseFinished and onError each forward to a matching hook; beforeSend does nothing.
 */
package com.facebook.http.observer;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * An observer that overrides only what it needs: the flow steps, or the hooks they lead to
 * (response began, response finished, I/O error).
 */
public abstract class AbstractFbHttpFlowObserver implements FbHttpFlowObserver {
  @Override
  public void beforeSend(HttpRequest request, HttpContext httpContext,
      HttpFlowStatistics flowStatistics) {
  }

  @Override
  public void onResponse(HttpResponse response, HttpContext httpContext) {
    // A subclass that overrides onResponse without calling super stops this hook from running; the
    // same holds for the other two forwarding methods.
    onHttpResponseBeganHook(response, httpContext);
  }

  @Override
  public void onResponseFinished(HttpResponse response, HttpContext httpContext) {
    onHttpResponseFinishedHook(response, httpContext);
  }

  @Override
  public void onError(Stage stage, HttpRequest request, HttpResponse response,
      HttpContext httpContext, IOException exception) {
    onHttpResponseIOExceptionHook(stage, request, response, httpContext, exception);
  }

  /**
   * The hooks are empty, so overriding one is enough to act on that step.
   */
  public void onHttpResponseBeganHook(HttpResponse response, HttpContext httpContext) {
  }

  public void onHttpResponseFinishedHook(HttpResponse response, HttpContext httpContext) {
  }

  public void onHttpResponseIOExceptionHook(Stage stage, HttpRequest request,
      HttpResponse response, HttpContext httpContext, IOException exception) {
  }
}
