package com.google.android.apps.youtube.datalib.http;

import org.apache.http.client.methods.HttpUriRequest;

/** Changes an HTTP request before it is sent. */
public interface RequestInterceptor {
  void intercept(HttpUriRequest request);
}
