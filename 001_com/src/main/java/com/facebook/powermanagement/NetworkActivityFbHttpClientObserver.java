/*
 * Keeps the broadcast manager's network-activity state in step with HTTP responses. A start is
 * signalled when a response begins and an end when it finishes. An IOException ends the activity
 * only if a start was recorded. The requestInFlight flag is shared between the three hooks.
 */
package com.facebook.powermanagement;

import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.http.observer.AbstractFbHttpFlowObserver;
import com.facebook.http.observer.Stage;
import com.google.common.base.Preconditions;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * Reports network activity to the broadcast manager while an HTTP response is in flight.
 */
public class NetworkActivityFbHttpClientObserver extends AbstractFbHttpFlowObserver {
  private final NetworkActivityBroadcastManager broadcastManager;
  /**
   * Records whether startNetworkActivity has been called, so the error path does not send an
   * unmatched end.
   */
  private boolean requestInFlight = false;

  @Inject
  public NetworkActivityFbHttpClientObserver(
      final NetworkActivityBroadcastManager broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  @Override
  public final void onHttpResponseBeganHook(final HttpResponse httpResponse, final HttpContext httpContext) {
    broadcastManager.startNetworkActivity();
    requestInFlight = true;
  }

  @Override
  public final void onHttpResponseFinishedHook(final HttpResponse httpResponse, final HttpContext httpContext) {
    // Throws IllegalStateException if a response finishes without a recorded begin.
    Preconditions.checkState(requestInFlight);
    broadcastManager.endNetworkActivity();
  }

  @Override
  public final void onHttpResponseIOExceptionHook(
      final Stage stage,
      final HttpRequest httpRequest,
      final HttpResponse httpResponse,
      final HttpContext httpContext,
      final IOException exception) {
    // Ends activity only after a recorded start, then clears the flag so a second failure does not
    // end it again.
    if (requestInFlight) {
      broadcastManager.endNetworkActivity();
      requestInFlight = false;
    }
  }
}
