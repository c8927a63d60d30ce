/*
 * Adapts the ticket-enabled OpenSSL socket factory to SSLSocketFactoryAdapter. The factory creates
 * a fresh socket and connects it to host and port, with the caller's timeout set as the connection
 * timeout in Apache HttpParams.
 */
package com.facebook.mqtt;

import com.facebook.ssl.openssl.TicketEnabledOpenSSLSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * SSL connections through the ticket-enabled OpenSSL factory, which verifies the host itself.
 */
@SuppressWarnings("deprecation")
public class ApacheSSLSocketFactoryAdapter implements SSLSocketFactoryAdapter {
  private final ExecutorService executorService;
  private final TicketEnabledOpenSSLSocketFactory socketFactory;

  public ApacheSSLSocketFactoryAdapter(ExecutorService executorService,
      TicketEnabledOpenSSLSocketFactory socketFactory) {
    this.executorService = executorService;
    this.socketFactory = socketFactory;
  }

  @Override
  public Socket createSocket(InetAddress address, String host, int port, int timeoutMs)
      throws IOException {
    HttpParams params = new BasicHttpParams();
    HttpConnectionParams.setConnectionTimeout(params, timeoutMs);
    // Connects by host name with no local binding (null address, port 0), taking the connection
    // timeout from params.
    return socketFactory.connectSocket(socketFactory.createSocket(), host, port, null, 0, params);
  }
}
