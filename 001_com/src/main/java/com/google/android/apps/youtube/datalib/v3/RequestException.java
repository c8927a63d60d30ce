/*
 * Checked failure of a Data API request, carrying either a message or a cause.
 */
package com.google.android.apps.youtube.datalib.v3;

public final class RequestException extends Exception {

  public RequestException(String detailMessage) {
    super(detailMessage);
  }

  public RequestException(Exception exception) {
    super(exception);
  }

}
