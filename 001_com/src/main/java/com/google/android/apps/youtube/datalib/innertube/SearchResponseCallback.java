/*
 * Converts a search response for the wrapped callback: the raw SessionRecord is wrapped in a
 * ChannelSectionModel before being forwarded, and errors go through unchanged.
 * SearchService.executeSearch installs this callback, so its callers receive models, not raw
 * messages.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelSectionModel;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;
import com.google.messages.SessionRecord;

/**
 * Callback which wraps an inbound {@link com.google.messages.SessionRecord} in a
 * {@link ChannelSectionModel}.
 * 
 */
final class SearchResponseCallback implements WatchNextCallback {
  private final SearchService service;
  private final WatchNextCallback callback;
  
  SearchResponseCallback(SearchService service, WatchNextCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void onResponse(Object response) {
    SessionRecord record = (SessionRecord) response;
    // In SearchService.search, the wrapped callback is a SearchResultCallback, which takes apart
    // the model built here.
    callback.onResponse(new ChannelSectionModel(record));
  }
  
  @Override
  public void onErrorResponse(VolleyError volleyError) {
    callback.onErrorResponse(volleyError);
  }
}
