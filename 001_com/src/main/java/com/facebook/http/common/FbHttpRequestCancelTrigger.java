/*
 * Aborts the attached request whichever comes first, cancel or attach: an earlier cancel is
 * remembered and applied when attach is called.
 */
package com.facebook.http.common;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Lets a caller abort a request in flight.
 */
public class FbHttpRequestCancelTrigger {
  private HttpUriRequest request;
  private boolean cancelled;

  synchronized void attach(HttpUriRequest request) {
    this.request = request;
    if (cancelled) {
      request.abort();
    }
  }

  public synchronized void cancel() {
    cancelled = true;
    if (request != null) {
      request.abort();
    }
  }
}
