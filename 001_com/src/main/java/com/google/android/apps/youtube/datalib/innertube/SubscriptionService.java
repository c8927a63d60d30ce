/*
 * Defines the subscription service as an InnerTubeService that adds nothing of its own: the
 * constructor passes the signer, both interceptor lists, the request context, queue, config, base
 * address and key unchanged to the superclass, which holds and uses them.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;

import java.util.List;

/** Holds the wiring of the InnerTube subscription service: signer, interceptors, context, queue and address. */
public final class SubscriptionService extends InnerTubeService {
  public SubscriptionService(RequestSigner client,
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
}
