package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.Stamp;

import java.util.List;

/** Holds the wiring of the general InnerTube service (the heartbeat's): signer, interceptors, context, queue and address. */
public final class InnertubeService extends InnerTubeService {
  public InnertubeService(RequestSigner client,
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

  public HeartbeatRequest newHeartbeatRequest() {
    return new HeartbeatRequest(context);
  }

  /** Sends a heartbeat; the answer (a stamp, whose content is not used) or the error goes to the callback. */
  public void sendHeartbeat(HeartbeatRequest request, WatchNextCallback callback) {
    requestQueue.add(new InnerTubeNetworkRequest(request, Stamp.class, callback, client,
        requestInterceptors, responseInterceptors, config, baseUrl, apiKey));
  }
}
