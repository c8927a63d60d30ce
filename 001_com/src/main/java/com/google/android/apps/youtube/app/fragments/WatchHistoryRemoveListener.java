/*
 * Item callback for the remove-from-history action that logs a RemoveFromHistory event, then
 * passes the video to the fragment's access$900.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class WatchHistoryRemoveListener
        implements ItemCallback {
    final WatchHistoryFragment fragment;

    WatchHistoryRemoveListener(WatchHistoryFragment watchhistoryfragment) {
        fragment = watchhistoryfragment;
    }

    @Override
    public final void onSelected(Object item) {
        // The item must be a Video, or the cast throws.
        item = (Video)item;
        fragment.activity.getAnalytics().trackEvent("RemoveFromHistory");
        WatchHistoryFragment.access$900(fragment, ((Video) (item)));
    }
}
