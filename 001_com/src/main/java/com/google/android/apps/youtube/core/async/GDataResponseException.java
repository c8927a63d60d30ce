package com.google.android.apps.youtube.core.async;

/** A GData server answered with an error status. */
public class GDataResponseException extends java.io.IOException {
  private final int statusCode;

  public GDataResponseException(int statusCode, String message) {
    super("HTTP " + statusCode + (message == null ? "" : ": " + message));
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
