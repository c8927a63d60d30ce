/*
 * Second stage of SearchService.search. It receives the ChannelSectionModel built by
 * SearchResponseCallback and forwards only its continuation to the caller's callback, passing
 * errors through.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelSectionModel;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;

/**
 * Callback which passes on the continuation of a {@link ChannelSectionModel}.
 * 
 */
final class SearchResultCallback implements WatchNextCallback{
  private final SearchService service;
  private final WatchNextCallback callback;
  
  SearchResultCallback(SearchService service, WatchNextCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void onResponse(Object response) {
    // Depends on being wrapped by SearchResponseCallback; a raw SessionRecord arriving here would
    // throw ClassCastException.
    ChannelSectionModel model = (ChannelSectionModel) response;
    callback.onResponse(model.getContinuation());
  }
  
  @Override
  public void onErrorResponse(VolleyError volleyError) {
    callback.onErrorResponse(volleyError);
  }
}
