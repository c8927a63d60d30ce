package com.google.android.apps.youtube.core.async;

import org.apache.http.client.HttpResponseException;

/**
 * A GData server answered with an error status, which getStatusCode gives; its message is the
 * status line's reason phrase ("Not Found"), as the platform's HttpResponseException has it.
 */
public class GDataResponseException extends HttpResponseException {

  public GDataResponseException(int statusCode, String reasonPhrase) {
    super(statusCode, reasonPhrase);
  }

  @Override
  public String getMessage() {
    return getReasonPhrase();
  }
}
