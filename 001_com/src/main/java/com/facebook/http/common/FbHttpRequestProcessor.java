package com.facebook.http.common;

import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.Stage;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import java.io.IOException;
import java.util.Set;

import javax.inject.Provider;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Sends FbHttpRequests through the app's HTTP client, reads each answer with the request's
 * response handler, and lets a fresh set of flow observers follow each request.
 */
public class FbHttpRequestProcessor {
  private static FbHttpRequestProcessor instance;

  private final FbInjector injector;
  private final HttpClient httpClient;
  private final Provider<Set<FbHttpFlowObserver>> observersProvider;

  public FbHttpRequestProcessor(FbInjector injector, HttpClient httpClient,
      Provider<Set<FbHttpFlowObserver>> observersProvider) {
    this.injector = injector;
    this.httpClient = httpClient;
    this.observersProvider = observersProvider;
  }

  /**
   * One processor a process, made anew only when another injector asks (as tests do).
   */
  public static synchronized FbHttpRequestProcessor getInstance(final InjectorLike injector) {
    final FbInjector fbInjector = injector.getFbInjector();
    if (instance == null || instance.injector != fbInjector) {
      instance = new FbHttpRequestProcessor(fbInjector,
          FbHttpModule$AndroidHttpClientProvider.getHttpClient(injector),
          () -> fbInjector.getInstances(FbHttpFlowObserver.class));
    }
    return instance;
  }

  public <T> T execute(final FbHttpRequest<T> request) throws IOException {
    final HttpUriRequest httpRequest = request.getHttpRequest();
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
    final HttpResponse[] received = new HttpResponse[1];
    try {
      return httpClient.execute(httpRequest, response -> {
        received[0] = response;
        for (FbHttpFlowObserver observer : observers) {
          observer.onResponse(response, context);
        }
        T result = request.getResponseHandler().handleResponse(response);
        statistics.record(length(httpRequest instanceof HttpEntityEnclosingRequest
                ? ((HttpEntityEnclosingRequest) httpRequest).getEntity() : null),
            length(response.getEntity()), System.currentTimeMillis() - start);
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
    return entity != null ? Math.max(0, entity.getContentLength()) : 0;
  }
}
