package com.facebook.http.common;

import org.apache.http.HttpRequest;

/**
 * Adjusts each request the app's HTTP client sends, before it is sent.
 */
public interface HttpRequestFilter {
  void filter(HttpRequest request);
}
