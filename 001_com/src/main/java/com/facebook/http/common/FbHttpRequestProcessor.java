/*
 * Runs one request to completion. The public execute loops over attempts, each sent through the
 * private execute, and after a failure decides whether to try again, fall back or rethrow. Each
 * attempt resets the request, runs the filters over it and hooks up the cancel trigger. It then
 * sends the request with a fresh context, statistics and observer set, and a lambda runs the
 * request's handler on the response. A one-slot array shared by the two methods records whether a
 * response arrived; that decides the retry and fallback choice and the error stage observers see.
 */
package com.facebook.http.common;

import com.facebook.http.common.executorimpl.apache.FbHttpClientImpl;
import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.Stage;
import com.facebook.http.protocol.FallbackBehavior;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import java.io.IOException;
import java.util.Set;

import javax.inject.Provider;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.AbstractExecutionAwareRequest;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Sends FbHttpRequests through the app's HTTP client (FbHttpModule's), reads each answer with the
 * request's response handler, and lets a fresh set of flow observers follow each request. A
 * failed request is sent again as often as its retry policy allows, where its idempotency allows:
 * a retry-safe request after any failure, a conservative one only where the request never reached
 * the server or the server answered with an error (5xx). A request that allows fallback and still
 * got no answer is sent once more through the fallback client.
 */
public class FbHttpRequestProcessor {
  /**
   * Shared by every caller; read and replaced only inside the synchronized getInstance.
   */
  private static FbHttpRequestProcessor instance;

  private final FbInjector injector;
  private final HttpClient httpClient;
  private final HttpClient fallbackHttpClient;
  private final Provider<Set<FbHttpFlowObserver>> observersProvider;
  private final Provider<Set<HttpRequestFilter>> filtersProvider;

  public FbHttpRequestProcessor(FbInjector injector, HttpClient httpClient,
      HttpClient fallbackHttpClient, Provider<Set<FbHttpFlowObserver>> observersProvider,
      Provider<Set<HttpRequestFilter>> filtersProvider) {
    this.injector = injector;
    this.httpClient = httpClient;
    this.fallbackHttpClient = fallbackHttpClient;
    this.observersProvider = observersProvider;
    this.filtersProvider = filtersProvider;
  }

  /**
   * One processor a process, made anew only when another injector asks (as tests do).
   */
  public static synchronized FbHttpRequestProcessor getInstance(final InjectorLike injector) {
    final FbInjector fbInjector = injector.getFbInjector();
    if (instance == null || instance.injector != fbInjector) {
      instance = new FbHttpRequestProcessor(fbInjector,
          FbHttpClientImpl.getInstance(injector),
          FbHttpModule$AndroidHttpClientProvider.getHttpClient(injector),
          () -> fbInjector.getInstances(FbHttpFlowObserver.class),
          () -> fbInjector.getInstances(HttpRequestFilter.class));
    }
    return instance;
  }

  public <T> T execute(final FbHttpRequest<T> request) throws IOException {
    // No retry policy means zero retries, so one attempt. With maxRetries 2, attempts 0, 1 and 2
    // run; after the third failure 2 < 2 is false.
    int retries = request.getRetryPolicy() != null ? request.getRetryPolicy().getMaxRetries() : 0;
    for (int attempt = 0; ; attempt++) {
      // Fresh per attempt, so a response from an earlier attempt cannot make a later send failure
      // look like a read failure.
      HttpResponse[] received = new HttpResponse[1];
      try {
        return execute(request, httpClient, received);
      } catch (IOException e) {
        if (attempt < retries && mayRetry(request, received[0])) {
          continue;
        }
        // The fallback send is tried once and not retried; its exception, if any, propagates in
        // place of the first.
        if (received[0] == null && request.getFallbackBehavior() == FallbackBehavior.FALLBACK_ALLOWED) {
          return execute(request, fallbackHttpClient, new HttpResponse[1]);
        }
        throw e;
      }
    }
  }

  private static boolean mayRetry(FbHttpRequest<?> request, HttpResponse response) {
    // A conservative request that got a response below 500, such as a 404 or a 200 whose handler
    // threw, is not retried.
    return request.getRequestIdempotency() == RequestIdempotency.RETRY_SAFE
        || response == null
        || response.getStatusLine().getStatusCode() >= 500;
  }

  private <T> T execute(final FbHttpRequest<T> request, HttpClient client,
      final HttpResponse[] received) throws IOException {
    final HttpUriRequest httpRequest = request.getHttpRequest();
    // Clears abort state left by an earlier attempt or a cancel, so the same request object can be
    // sent again.
    if (httpRequest instanceof AbstractExecutionAwareRequest) {
      ((AbstractExecutionAwareRequest) httpRequest).reset();
    }
    for (HttpRequestFilter filter : filtersProvider.get()) {
      filter.filter(httpRequest);
    }
    // Attached on every attempt so a cancel reaches the current send; if already cancelled, attach
    // aborts it at once and the send fails.
    if (request.getCancelTrigger() != null) {
      request.getCancelTrigger().attach(httpRequest);
    }
    final Set<FbHttpFlowObserver> observers = observersProvider.get();
    final HttpContext context = new BasicHttpContext();
    final HttpFlowStatistics statistics = new HttpFlowStatistics();
    for (FbHttpFlowObserver observer : observers) {
      observer.beforeSend(httpRequest, context, statistics);
    }
    final long start = System.currentTimeMillis();
    try {
      return client.execute(httpRequest, response -> {
        // Set before the handler runs, so an IOException from the handler counts as a
        // READ_RESPONSE failure and rules out fallback.
        received[0] = response;
        for (FbHttpFlowObserver observer : observers) {
          observer.onResponse(response, context);
        }
        T result = request.getResponseHandler().handleResponse(response);
        // Request length counts only entity-carrying requests; elapsed time runs from just after
        // beforeSend to after the handler.
        statistics.record(length(httpRequest instanceof HttpEntityEnclosingRequest
                ? ((HttpEntityEnclosingRequest) httpRequest).getEntity() : null),
            length(response.getEntity()), System.currentTimeMillis() - start);
        // Statistics reach the request only when the handler returned normally.
        if (request.getFlowStatistics() != null) {
          request.getFlowStatistics().add(statistics);
        }
        for (FbHttpFlowObserver observer : observers) {
          observer.onResponseFinished(response, context);
        }
        return result;
      }, context);
    } catch (IOException e) {
      for (FbHttpFlowObserver observer : observers) {
        observer.onError(received[0] == null ? Stage.SEND_REQUEST : Stage.READ_RESPONSE,
            httpRequest, received[0], context, e);
      }
      throw e;
    }
  }

  private static long length(HttpEntity entity) {
    // An unknown length comes back as -1 (e.g. chunked), so it is clamped: -1 becomes 0.
    return entity != null ? Math.max(0, entity.getContentLength()) : 0;
  }
}
