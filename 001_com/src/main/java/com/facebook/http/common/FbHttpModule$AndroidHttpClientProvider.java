/*
 * Builds Apache HttpClient instances through AndroidHttpClient.newInstance, using the user agent
 * string that ServerConfigModule$UserAgentStringProvider resolves from an injector. The instance
 * get() uses this provider itself as the injector, while the static getHttpClient takes an
 * explicit one. getClientLazy wraps a per-injector Provider, whose get() calls back into
 * getHttpClient, inside a Lazy.
 */
package com.facebook.http.common;

import android.net.http.AndroidHttpClient;

import com.facebook.config.server.ServerConfigModule$UserAgentStringProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

/**
 * Provides an AndroidHttpClient created with the app's user agent string.
 */
public class FbHttpModule$AndroidHttpClientProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createClient();
  }

  /**
   * Each call makes a new client, so the caller gets its own instance rather than a shared one.
   */
  private HttpClient createClient() {
    return AndroidHttpClient.newInstance(
      (String) ServerConfigModule$UserAgentStringProvider.getUserAgentString((InjectorLike) this));
  }

  private FbHttpModule$AndroidHttpClientProvider() {
  }

  public static HttpClient getHttpClient(InjectorLike $injector) {
    return createClient($injector);
  }

  private static Provider<HttpClient> createClientProvider(InjectorLike $injector) {
    return new FbHttpModule$AndroidHttpClientProvider__org_apache_http_client_HttpClient__com_facebook_http_annotations_FallbackHttpClient__INJECTED_BY_TemplateInjector($injector);
  }

  public static Lazy<HttpClient> getClientLazy(InjectorLike $injector) {
    return ProviderLazy.wrapProvider(FbHttpModule$AndroidHttpClientProvider.createClientProvider($injector));
  }

  private static HttpClient createClient(InjectorLike $injector) {
    return AndroidHttpClient.newInstance(
      (String) ServerConfigModule$UserAgentStringProvider.getUserAgentString($injector));
  }
}
