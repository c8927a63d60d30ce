/*
 * Request callback for the watch later fragment. On success it removes the captured video from the
 * adapter, shows a removed-from-watch-later toast and calls
 * PrefetchService.startIfStorageAvailable; on failure it shows the error.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.prefetch.PrefetchService;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class WatchLaterAddCallback
        implements Callback {
    final WatchLaterFragment fragment;
    final Video video;

    WatchLaterAddCallback(WatchLaterFragment watchlaterfragment, Video video1) {
        fragment = watchlaterfragment;
        video = video1;
    }

    @Override
    public final void onError(Object request, Exception exception) {
        fragment.errorHelper.showError(exception);
    }

    @Override
    public final void onResponse(Object request, Object result) {
        fragment.adapter.removeItem(video);
        ToastUtil.show(fragment.activity, R.string.removed_from_watch_later, 1);
        // Called last, after the adapter update and the toast.
        PrefetchService.startIfStorageAvailable(fragment.activity);
    }
}
