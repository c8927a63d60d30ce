/*
 * Chooses the SocketFactory for https connections. The instance get() and the static
 * getSocketFactory run the same steps, one with this provider as the injector and one with the
 * caller's injector, so any change to the choice must be made in both. getSocketFactoryProvider
 * wraps getSocketFactory in a Provider bound to an injector, and that Provider reruns the choice
 * on every get(). Nothing is cached, so each call reflects the current network config and cache
 * flag.
 */
package com.facebook.http.common;

import android.content.Context;

import com.facebook.config.server.ServerConfigModule$UserAgentStringProvider;
import com.facebook.http.annotations.IsSslPersistentCacheEnabled;
import com.facebook.http.config.DefaultNetworkConfig;
import com.facebook.http.config.NetworkConfig;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ssl.SSLSocketFactoryHelper;

import javax.inject.Provider;

import org.apache.http.conn.scheme.SocketFactory;

/**
 * Provides the socket factory used for https connections. When the network config allows it,
 * the factory of an AndroidHttpClient (with or without the persistent SSL cache, depending on
 * {@link IsSslPersistentCacheEnabled}) is passed through {@link SSLSocketFactoryHelper};
 * otherwise {@link TrustNonFacebookSocketFactory} is used.
 */
public class FbHttpModule$SslSocketFactoryProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createSocketFactory();
  }

  private SocketFactory createSocketFactory() {
    String userAgentString =
        (String) ServerConfigModule$UserAgentStringProvider.getUserAgentString((InjectorLike) this);
    // Every dependency is resolved before the verification check, so these lookups happen even
    // when the early return below leaves them unused.
    NetworkConfig networkConfig = (NetworkConfig) DefaultNetworkConfig.getInstance(this);
    Context context = getFbInjector().getInstance(Context.class);
    Provider<Boolean> isSslPersistentCacheEnabledProvider =
        getAnnotatedProvider(Boolean.class, IsSslPersistentCacheEnabled.class);
    SSLSocketFactoryHelper sslSocketFactoryHelper = (SSLSocketFactoryHelper) SSLSocketFactoryHelper.getInstance(this);
    // The verification setting is checked first; when it is off, neither the persistent-cache flag
    // nor the helper is consulted.
    if (!networkConfig.isSslVerificationEnabled()) {
      return TrustNonFacebookSocketFactory.getInstance();
    }

    // The Boolean is unboxed here, so a null from the provider throws NullPointerException. True
    // picks the factory overload that takes a Context, and false picks the one built from the user
    // agent alone.
    if (isSslPersistentCacheEnabledProvider.get()) {
      return sslSocketFactoryHelper.wrapSocketFactory(
          FbHttpModule.createSslSocketFactory(context, userAgentString));
    } else {
      return sslSocketFactoryHelper.wrapSocketFactory(
          FbHttpModule.createSslSocketFactory(userAgentString));
    }
  }

  private FbHttpModule$SslSocketFactoryProvider() {
  }

  public static SocketFactory getSocketFactory(InjectorLike $injector) {
    return createSocketFactory($injector);
  }

  public static Provider<SocketFactory> getSocketFactoryProvider(InjectorLike $injector) {
    return new FbHttpModule$SslSocketFactoryProvider__org_apache_http_conn_scheme_SocketFactory__com_facebook_http_annotations_SslSocketFactory__INJECTED_BY_TemplateInjector($injector);
  }

  /**
   * This runs the same sequence as the instance method above, taking every dependency from the
   * given injector.
   */
  private static SocketFactory createSocketFactory(InjectorLike $injector) {
    String userAgentString =
      (String) ServerConfigModule$UserAgentStringProvider.getUserAgentString($injector);
    NetworkConfig networkConfig = (NetworkConfig) DefaultNetworkConfig.getInstance($injector);
    Context context = $injector.getFbInjector().getInstance(Context.class);
    Provider<Boolean> isSslPersistentCacheEnabledProvider =
      $injector.getAnnotatedProvider(Boolean.class, IsSslPersistentCacheEnabled.class);
    SSLSocketFactoryHelper sslSocketFactoryHelper = (SSLSocketFactoryHelper) SSLSocketFactoryHelper.getInstance($injector);
    if (!networkConfig.isSslVerificationEnabled()) {
      return TrustNonFacebookSocketFactory.getInstance();
    }

    if (isSslPersistentCacheEnabledProvider.get()) {
      return sslSocketFactoryHelper.wrapSocketFactory(
        FbHttpModule.createSslSocketFactory(context, userAgentString));
    } else {
      return sslSocketFactoryHelper.wrapSocketFactory(
        FbHttpModule.createSslSocketFactory(userAgentString));
    }
  }
}
