/*
 * Item callback for removing from watch later that logs a RemoveWatchLater event, then passes the
 * video to the fragment's access$900.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class WatchLaterRemoveListener
        implements ItemCallback {
    final WatchLaterFragment fragment;

    WatchLaterRemoveListener(WatchLaterFragment watchlaterfragment) {
        fragment = watchlaterfragment;
    }

    @Override
    public final void onSelected(Object item) {
        // The item must be a Video, or the cast throws.
        item = (Video)item;
        fragment.activity.getAnalytics().trackEvent("RemoveWatchLater");
        WatchLaterFragment.access$900(fragment, ((Video) (item)));
    }
}
