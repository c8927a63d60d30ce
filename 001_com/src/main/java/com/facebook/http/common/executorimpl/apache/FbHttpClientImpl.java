/*
 * Builds the single app HTTP client from the application injector's connection manager, params and
 * annotated retry and redirect handlers. getInstance keeps the client in a static field together
 * with the injector it came from and rebuilds it only when that injector differs. Callers with any
 * injector of one app therefore share one client.
 */
package com.facebook.http.common.executorimpl.apache;

import com.facebook.http.annotations.DefaultRedirect;
import com.facebook.http.annotations.DefaultRetryHandler;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.RedirectHandler;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

/**
 * The app's HTTP client over the HTTP module's connection manager and params, with its retry
 * and redirect handlers. One a process, made anew only for another injector (as tests do).
 */
@SuppressWarnings("deprecation")
public class FbHttpClientImpl extends DefaultHttpClient implements FbHttpClient {
  private static FbHttpClientImpl instance;
  /**
   * The application injector the current instance came from; compared by identity in getInstance.
   */
  private static FbInjector instanceInjector;

  public FbHttpClientImpl(ClientConnectionManager connectionManager, HttpParams params,
      HttpRequestRetryHandler retryHandler, RedirectHandler redirectHandler) {
    super(connectionManager, params);
    // The injected handlers replace the ones DefaultHttpClient would otherwise use.
    setHttpRequestRetryHandler(retryHandler);
    setRedirectHandler(redirectHandler);
  }

  public static synchronized FbHttpClientImpl getInstance(InjectorLike injector) {
    // Uses the application injector, not the one passed in, so child injectors still share one
    // client.
    FbInjector fbInjector = injector.getApplicationInjector();
    if (instance == null || instanceInjector != fbInjector) {
      instance = new FbHttpClientImpl(
          fbInjector.getInstance(ClientConnectionManager.class),
          fbInjector.getInstance(HttpParams.class),
          fbInjector.getInstance(HttpRequestRetryHandler.class, DefaultRetryHandler.class),
          fbInjector.getInstance(RedirectHandler.class, DefaultRedirect.class));
      instanceInjector = fbInjector;
    }
    return instance;
  }
}
