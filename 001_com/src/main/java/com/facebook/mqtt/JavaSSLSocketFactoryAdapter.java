/*
 * Opens a plain TCP socket to the resolved address within the timeout, then wraps an SSLSocket
 * around it for the host name. The handshake runs on the executor, bounded by the same timeout,
 * and then the SSLVerifier checks the socket against the host. A failure in either step closes the
 * SSL socket before the exception leaves, so the caller gets a verified socket or an IOException.
 */
package com.facebook.mqtt;

import com.facebook.ssl.socket.SSLVerifier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL connections through the platform's SSLSocketFactory; the handshake runs on the executor
 * and the certificate is then checked by the SSLVerifier.
 */
public class JavaSSLSocketFactoryAdapter implements SSLSocketFactoryAdapter {
  private final ExecutorService executorService;
  private final SSLSocketFactory socketFactory;
  private final SSLVerifier sslVerifier;

  public JavaSSLSocketFactoryAdapter(ExecutorService executorService,
      SSLSocketFactory socketFactory, SSLVerifier sslVerifier) {
    this.executorService = executorService;
    this.socketFactory = socketFactory;
    this.sslVerifier = sslVerifier;
  }

  @Override
  public Socket createSocket(InetAddress address, String host, int port, int timeoutMs)
      throws IOException {
    Socket plain = new Socket();
    plain.connect(new InetSocketAddress(address, port), timeoutMs);
    // With autoClose true, closing the SSL socket also closes the plain socket beneath it.
    final SSLSocket socket = (SSLSocket) socketFactory.createSocket(plain, host, port, true);
    try {
      // Waiting through get bounds the handshake by timeoutMs; a timeout, an interruption or a
      // handshake error all land in the catch below.
      executorService.submit(() -> {
        socket.startHandshake();
        return null;
      }).get(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      socket.close();
      throw new IOException("SSL handshake with " + host + " failed", e);
    }
    try {
      sslVerifier.verify(socket, host);
    } catch (IOException e) {
      socket.close();
      throw e;
    }
    return socket;
  }
}
