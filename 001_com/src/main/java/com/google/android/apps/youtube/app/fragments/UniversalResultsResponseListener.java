/*
 * Request callback for universal search results that shows one of three things in the fragment's
 * loading frame: a no-results message, the returned section, or an error.
 */
package com.google.android.apps.youtube.app.fragments;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.callback.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelSectionModel;
import com.google.android.youtube.R;

final class UniversalResultsResponseListener implements WatchNextCallback {
    final UniversalResultsFragment fragment;

    UniversalResultsResponseListener(UniversalResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        ChannelSectionModel channelsectionmodel = (ChannelSectionModel)response;
        // An empty model shows the no_results string and leaves the adapter's current content
        // unchanged.
        if (channelsectionmodel.isEmpty()) {
            fragment.loadingFrame.showMessage(fragment.activity.getResources().getString(R.string.no_results));
        } else {
            // The content view is shown before the adapter receives the new section.
            fragment.loadingFrame.showContent();
            fragment.adapter.setContent(channelsectionmodel.getSection());
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        // Only the first element of the error helper's pair, the message, is used; true is passed
        // as the second argument.
        fragment.loadingFrame.showError(fragment.errorHelper.getErrorMessage(volleyerror).first, true);
    }
}
