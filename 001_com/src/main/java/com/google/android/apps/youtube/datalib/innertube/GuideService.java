/*
 * Sends guide calls over the shared Volley queue. requestGuide wraps a GuideRequest in an
 * InnerTubeNetworkRequest that parses the answer as an AccountListing. An inner callback wraps
 * that listing in a GuideServiceResponse for the caller, and passes errors through unchanged.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.model.GuideServiceResponse;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.AccountListing;

import java.util.List;

/** Holds the wiring of the InnerTube guide service: signer, interceptors, context, queue and address. */
public final class GuideService extends InnerTubeService {
  public GuideService(RequestSigner client,
      List interceptors,
      List responseInterceptors,
      RequestContext context,
      RequestQueue requestQueue,
      Config config,
      String baseUrl,
      String apiKey) {
    super(client, interceptors, responseInterceptors, context, requestQueue,
        config, baseUrl, apiKey);
  }

  /** Fetches the guide; the callback gets a {@link GuideServiceResponse}. */
  public void requestGuide(final WatchNextCallback callback) {
    // Each call queues a new network request, and its message carries only the client context as
    // it is at the time of the call.
    requestQueue.add(new InnerTubeNetworkRequest(new GuideRequest(context), AccountListing.class,
        new WatchNextCallback() {
          @Override
          public void onResponse(Object response) {
            // The cast holds because the network request creates each answer as an instance of
            // AccountListing.class.
            callback.onResponse(new GuideServiceResponse((AccountListing) response));
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            callback.onErrorResponse(error);
          }
        }, client, requestInterceptors, responseInterceptors, config, baseUrl, apiKey));
  }
}
