/*
 * Sends watch-next requests through the shared request queue. newRequest creates a request bound
 * to the service's context. executeWatchNext wraps that request in a network request that parses
 * an Envelope9 and routes the result through WatchNextResponseCallback. search, the SearchDelegate
 * entry point, builds a request for one video and adds WatchNextResultCallback as an extra layer
 * around the caller's callback.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.Envelope9;

import java.util.List;

public final class WatchNextService extends InnerTubeService
  implements SearchDelegate{
  public WatchNextService(RequestSigner client,
      List interceptors,
      List responseInterceptors,
      RequestContext context,
      RequestQueue requestQueue,
      Config config,
      String baseUrl,
      String apiKey) {
   super(client, interceptors, responseInterceptors, context, requestQueue, config, baseUrl,
     apiKey);
  }

  @Override
  public void search(String videoId, WatchNextCallback callback) {
      WatchNextRequest request = newRequest();
      request.setVideoId(videoId);
      // The caller's callback sees the result only after two layers have handled it: the
      // WatchNextResponseCallback added in executeWatchNext and the WatchNextResultCallback added
      // here.
      executeWatchNext(request, new WatchNextResultCallback(this, callback));
  }

  /**
   * Executes a watch next request and returns the response to the given callback.
   */
  public void executeWatchNext(WatchNextRequest request,
      WatchNextCallback callback) {
    InnerTubeNetworkRequest watchNextRequest =
        new InnerTubeNetworkRequest(request,
            Envelope9.class,
            new WatchNextResponseCallback(this, callback),
            client, requestInterceptors, responseInterceptors,
            config, baseUrl, apiKey);
    // Returns at once; the callback runs later, when the queue delivers the response or the error.
    requestQueue.add(watchNextRequest);
  }

  /**
   * Returns a new {@link WatchNextRequest}.
   *
   * @return A new {@link WatchNextRequest} which can be configured as necessary.
   */
  public WatchNextRequest newRequest() {
    return new WatchNextRequest(context);
  }
}
