/*
 * Chooses the TLS socket factory used for MQTT connections and wraps it in an adapter that also
 * carries an executor. The singleton built by getInstance holds the executor, the factory helper
 * and the verifier. createSocketFactoryAdapter consults the helper again on each call.
 */
package com.facebook.mqtt;

import com.facebook.common.executors.ExecutorsModule$DefaultExecutorServiceProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.ssl.SSLSocketFactoryHelper;
import com.facebook.ssl.openssl.TicketEnabledOpenSSLSocketFactory;
import com.facebook.ssl.socket.SSLVerifier;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.scheme.SocketFactory;

@Singleton
public class SSLSocketFactoryAdapterHelper {
  private final ExecutorService executorService;
  private final SSLSocketFactoryHelper sslSocketFactoryHelper;
  private final SSLVerifier sslVerifier;

  @Inject
  public SSLSocketFactoryAdapterHelper(
      ExecutorService executorService,
      SSLSocketFactoryHelper sslSocketFactoryHelper,
      SSLVerifier sslVerifier) {
    this.executorService = executorService;
    this.sslSocketFactoryHelper = sslSocketFactoryHelper;
    this.sslVerifier = sslVerifier;
  }

  /**
   * Builds a new adapter on each call. When the helper returns a factory for a null default, that
   * factory is wrapped in an Apache adapter, and the cast requires it to be a
   * TicketEnabledOpenSSLSocketFactory, otherwise a ClassCastException follows. When the helper
   * returns null, the platform's default SSLSocketFactory is used together with sslVerifier.
   */
  public final SSLSocketFactoryAdapter createSocketFactoryAdapter() {
    SocketFactory apacheSocketFactory = this.sslSocketFactoryHelper.getSocketFactory((SocketFactory) null);
    return apacheSocketFactory != null
        ? new ApacheSSLSocketFactoryAdapter(executorService,
            (TicketEnabledOpenSSLSocketFactory) apacheSocketFactory)
        : new JavaSSLSocketFactoryAdapter(executorService,
            (SSLSocketFactory) SSLSocketFactory.getDefault(), sslVerifier);
  }

  private static SSLSocketFactoryAdapterHelper createInstance(InjectorLike injector) {
    return new SSLSocketFactoryAdapterHelper(
        (ExecutorService) ExecutorsModule$DefaultExecutorServiceProvider.getInstance(injector),
        SSLSocketFactoryHelper.getInstance(injector), SSLVerifier.getInstance(injector));
  }

  private static SSLSocketFactoryAdapterHelper instance = null;
  /**
   * Lazily builds the singleton under the class lock, inside the singleton and context scopes, and
   * unwinds both in finally blocks. A failed build leaves instance null, so a later call retries.
   */
  public static SSLSocketFactoryAdapterHelper getInstance(InjectorLike injector) {
    synchronized (SSLSocketFactoryAdapterHelper.class) {
      if (instance == null) {
        // The singleton is built inside both the singleton scope and the context scope.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = createInstance(injector.getScopeAwareInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }
}
