package com.facebook.http.config;

/**
 * The HTTP client's timeouts, in milliseconds.
 */
public interface SocketConfig {
  int getConnectionTimeout();

  int getSocketTimeout();
}
