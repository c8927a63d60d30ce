/*
 * Handles the result of a browse request for its fragment. A non-empty response sets the header
 * and tabs, builds the content, shows it and updates the views. An empty response shows a
 * no-results message, and a failure shows an error message.
 */
package com.google.android.apps.youtube.app.fragments;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.callback.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.model.BrowseResponse;
import com.google.android.youtube.R;

final class BrowseResponseCallback implements WatchNextCallback {
  final BrowseFragment fragment;

  BrowseResponseCallback(BrowseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(Object data) {
    BrowseResponse browseResponse = (BrowseResponse) data;
    if (!browseResponse.isEmpty()) {
      fragment.setHeader(browseResponse.getHeader(), fragment.createTabs(browseResponse.getTabs()));
      // The content is stored on the fragment before showContent and updateViews run.
      fragment.content = fragment.createContent(browseResponse);
      fragment.loadingFrame.showContent();
      fragment.updateViews();
    } else {
      fragment.loadingFrame.showMessage(R.string.no_results);
    }
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    // Only the first element of the pair returned by the error helper is shown.
    fragment.loadingFrame.showError(fragment.errorHelper.getErrorMessage(volleyError).first, true);
  }
}
