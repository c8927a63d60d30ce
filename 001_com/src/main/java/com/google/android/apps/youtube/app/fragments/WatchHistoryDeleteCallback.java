/*
 * Callback for removing one video from watch history. On success it drops that video from the
 * adapter and shows a toast; on failure it reports the error through the fragment's error helper.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class WatchHistoryDeleteCallback
        implements Callback {
    final WatchHistoryFragment fragment;
    final Video video;

    WatchHistoryDeleteCallback(WatchHistoryFragment watchhistoryfragment, Video video1) {
        fragment = watchhistoryfragment;
        // The video is captured at construction, so the exact item removed does not depend on the
        // request or result passed back.
        video = video1;
    }

    @Override
    public final void onError(Object request, Exception exception) {
        fragment.errorHelper.showError(exception);
    }

    @Override
    public final void onResponse(Object request, Object result) {
        fragment.adapter.remove(video);
        ToastUtil.show(fragment.activity, R.string.removed_from_history, 1);
    }
}
