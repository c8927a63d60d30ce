/*
 * Offers one shared verifier, which getInstance returns whatever injector it is given. verify
 * checks the socket's SSL session against a host name with DefaultHostnameVerifier and throws
 * SSLPeerUnverifiedException on a mismatch.
 */
package com.facebook.ssl.socket;

import com.facebook.inject.InjectorLike;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.DefaultHostnameVerifier;

/**
 * Checks that an SSL socket's certificate names the host it was opened to.
 */
public class SSLVerifier {
  private static final SSLVerifier INSTANCE = new SSLVerifier();

  private final DefaultHostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();

  public static SSLVerifier getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public void verify(SSLSocket socket, String host) throws IOException {
    // getSession starts the handshake if it has not yet happened.
    if (!hostnameVerifier.verify(host, socket.getSession())) {
      throw new SSLPeerUnverifiedException("Certificate does not name " + host);
    }
  }
}
