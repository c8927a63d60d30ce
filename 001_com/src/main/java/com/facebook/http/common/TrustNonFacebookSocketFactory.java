package com.facebook.http.common;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * The https socket factory used where the network config turns certificate verification off
 * (an internal setting, e.g. for a debugging proxy): it accepts any certificate and host name.
 */
@SuppressWarnings("deprecation")
public final class TrustNonFacebookSocketFactory {
  private TrustNonFacebookSocketFactory() {}

  public static SocketFactory getInstance() {
    X509TrustManager trustAll = new X509TrustManager() {
      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType) {}

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType) {}

      @Override
      public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
      }
    };
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] {trustAll}, null);
      SSLSocketFactory factory = new SSLSocketFactory(context.getSocketFactory());
      factory.setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
      return factory;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
