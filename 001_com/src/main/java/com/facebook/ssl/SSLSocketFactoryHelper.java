package com.facebook.ssl;

import com.facebook.inject.InjectorLike;

import org.apache.http.conn.scheme.SocketFactory;

/**
 * Picks the https socket factory. A platform whose OpenSSL supports session tickets would get a
 * ticket-enabled factory here; this host has none, so the given factory is used as it is.
 */
public class SSLSocketFactoryHelper {
  private static final SSLSocketFactoryHelper INSTANCE = new SSLSocketFactoryHelper();

  public static SSLSocketFactoryHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public SocketFactory getSocketFactory(SocketFactory fallback) {
    return fallback;
  }

  public SocketFactory wrapSocketFactory(SocketFactory socketFactory) {
    return getSocketFactory(socketFactory);
  }
}
