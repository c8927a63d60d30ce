package com.facebook.http.common;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.io.IOException;

import javax.inject.Singleton;

import org.apache.http.client.HttpClient;

/**
 * Sends FbHttpRequests through the app's HTTP client and reads each answer with the request's
 * response handler.
 */
@Singleton
public class FbHttpRequestProcessor {
  private static FbHttpRequestProcessor instance;

  private final HttpClient httpClient;

  public FbHttpRequestProcessor(HttpClient httpClient) {
    this.httpClient = httpClient;
  }

  public static FbHttpRequestProcessor getInstance(InjectorLike injector) {
    synchronized (FbHttpRequestProcessor.class) {
      if (instance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.enterScope(Singleton.class);
        try {
          ContextScope context = injector.getInstance(ContextScope.class);
          context.enter();
          try {
            instance = new FbHttpRequestProcessor(
                FbHttpModule$AndroidHttpClientProvider.getHttpClient(injector));
          } finally {
            context.exit();
          }
        } finally {
          stack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  public <T> T execute(FbHttpRequest<T> request) throws IOException {
    if (request.getCancelTrigger() != null) {
      request.getCancelTrigger().attach(request.getHttpRequest());
    }
    return httpClient.execute(request.getHttpRequest(), request.getResponseHandler());
  }
}
