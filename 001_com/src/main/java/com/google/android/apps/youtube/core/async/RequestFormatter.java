package com.google.android.apps.youtube.core.async;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;

/** Writes an HTTP request as text for the log: its request line, then a line per header. */
public final class RequestFormatter {

  private RequestFormatter() {
  }

  public static String format(HttpUriRequest request) {
    StringBuilder text = new StringBuilder()
        .append(request.getMethod()).append(' ').append(request.getURI());
    for (Header header : request.getAllHeaders()) {
      text.append('\n').append(header.getName()).append(": ").append(header.getValue());
    }
    return text.toString();
  }
}
