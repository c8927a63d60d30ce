package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.SessionRecord;

import java.util.List;

/**
 * Service class which can perform search requests.
 * 
 */
public final class SearchService extends InnerTubeService implements SearchDelegate {
  public SearchService(RequestSigner client,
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

  /**
   * The model built by SearchResponseCallback passes through SearchResultCallback, so this caller
   * receives only its continuation.
   */
  @Override
  public void search(String channelId, WatchNextCallback callback) {
      SearchRequest request = newRequest().setChannelId(channelId);
      executeSearch(request, new SearchResultCallback(this, callback));
  }

  /**
   * Executes a search request and returns the results to the given callback.
   */
  public void executeSearch(SearchRequest request,
      WatchNextCallback callback) {
      // Parsed as a SessionRecord; the callback receives a ChannelSectionModel. This returns as
      // soon as the request is queued.
      InnerTubeNetworkRequest searchRequest =
          new InnerTubeNetworkRequest(request,
              SessionRecord.class,
              new SearchResponseCallback(this, callback),
              client, requestInterceptors, responseInterceptors,
              config, baseUrl, apiKey);
      requestQueue.add(searchRequest);
  }

  /**
   * Returns a new {@link SearchRequest} which can be configured to restrict the domain of search.
   *
   * @return A new {@link SearchRequest} which can be configured to restrict the domain of search.
   */
  public SearchRequest newRequest() {
    // Each call returns a fresh request built from the shared initial context.
    return new SearchRequest(context);
  }
}
