/*
 * Stores one header name and value at construction and writes them onto each request given to
 * intercept.
 */
package com.google.android.apps.youtube.datalib.request;

import org.apache.http.client.methods.HttpUriRequest;

/** Sets one fixed header on each request. */
public final class HeaderInterceptor implements RequestInterceptor {
  private final String name;
  private final String value;

  public HeaderInterceptor(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public void intercept(HttpUriRequest request) {
    // setHeader replaces a header of the same name rather than adding another.
    request.setHeader(name, value);
  }
}
