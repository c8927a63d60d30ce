package com.google.android.apps.youtube.core.async;

import org.apache.http.client.HttpResponseException;

/** A GData server answered with an error status, which getStatusCode gives. */
public class GDataResponseException extends HttpResponseException {

  public GDataResponseException(int statusCode, String message) {
    super(statusCode, "HTTP " + statusCode + (message == null ? "" : ": " + message));
  }
}
