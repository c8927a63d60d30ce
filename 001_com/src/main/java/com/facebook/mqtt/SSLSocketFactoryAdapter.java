package com.facebook.mqtt;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Opens the MQTT client's SSL connection to a broker address, verified for its host name.
 */
public interface SSLSocketFactoryAdapter {
  Socket createSocket(InetAddress address, String host, int port, int timeoutMs)
      throws IOException;
}
