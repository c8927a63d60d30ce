/*
 * Adapts FbHttpModule$SslSocketFactoryProvider to javax.inject.Provider for one fixed injector.
 * Every get() calls getSocketFactory again, so the returned factory follows the network config at
 * call time rather than the config in force when this object was created.
 */
package com.facebook.http.common;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

import org.apache.http.conn.scheme.SocketFactory;

public class FbHttpModule$SslSocketFactoryProvider__org_apache_http_conn_scheme_SocketFactory__com_facebook_http_annotations_SslSocketFactory__INJECTED_BY_TemplateInjector implements Provider {

  @Override
  public final Object get() {
    return createSocketFactory();
  }

  FbHttpModule$SslSocketFactoryProvider__org_apache_http_conn_scheme_SocketFactory__com_facebook_http_annotations_SslSocketFactory__INJECTED_BY_TemplateInjector(InjectorLike $injector) {
    this.injector = $injector;
  }

  private SocketFactory createSocketFactory() {
    return FbHttpModule$SslSocketFactoryProvider.getSocketFactory(injector);
  }

  private final InjectorLike injector;
  
}
