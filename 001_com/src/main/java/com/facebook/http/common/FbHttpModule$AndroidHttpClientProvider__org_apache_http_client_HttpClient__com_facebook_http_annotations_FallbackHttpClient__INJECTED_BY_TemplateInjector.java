/*
 * Adapts FbHttpModule$AndroidHttpClientProvider to javax.inject.Provider for one fixed injector;
 * every get() calls getHttpClient again, so each call returns a newly created client.
 */
package com.facebook.http.common;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

public class FbHttpModule$AndroidHttpClientProvider__org_apache_http_client_HttpClient__com_facebook_http_annotations_FallbackHttpClient__INJECTED_BY_TemplateInjector implements Provider {

  @Override
  public final Object get() {
    return createClient();
  }

  /**
   * The injector is kept for this object's lifetime and is used on each get().
   */
  FbHttpModule$AndroidHttpClientProvider__org_apache_http_client_HttpClient__com_facebook_http_annotations_FallbackHttpClient__INJECTED_BY_TemplateInjector(InjectorLike $injector) {
    this.injector = $injector;
  }

  private HttpClient createClient() {
    return FbHttpModule$AndroidHttpClientProvider.getHttpClient(injector);
  }

  private final InjectorLike injector;
  
}
