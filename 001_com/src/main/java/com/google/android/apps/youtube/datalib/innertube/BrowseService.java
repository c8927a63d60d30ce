/*
 * Sends browse calls over the shared Volley queue. browse wraps a BrowseRequest in an
 * InnerTubeNetworkRequest that parses the answer as a SessionRecord. An inner callback turns that
 * message into a BrowseResponse before handing it on, and passes errors through unchanged.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.innertube.model.BrowseResponse;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.SessionRecord;

import java.util.List;

/** Holds the wiring of the InnerTube browse service: signer, interceptors, context, queue and address. */
public final class BrowseService extends InnerTubeService {
  public BrowseService(RequestSigner client,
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

  /** Fetches the browse page of the id; the callback gets a {@link BrowseResponse}. */
  public void browse(String browseId, final WatchNextCallback callback) {
    // The InnerTubeNetworkRequest constructor builds the message at once, so an empty browse id
    // throws here on the caller's thread rather than reaching the callback.
    requestQueue.add(new InnerTubeNetworkRequest(new BrowseRequest(context, browseId),
        SessionRecord.class, new WatchNextCallback() {
          @Override
          public void onResponse(Object response) {
            // The cast holds because the network request creates each answer as an instance of
            // SessionRecord.class.
            callback.onResponse(new BrowseResponse((SessionRecord) response));
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            callback.onErrorResponse(error);
          }
        }, client, requestInterceptors, responseInterceptors, config, baseUrl, apiKey));
  }
}
