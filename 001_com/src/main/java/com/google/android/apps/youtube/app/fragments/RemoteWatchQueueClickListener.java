/*
 * Queue button handler for the remote watch dialog. It logs an MdxModalQueue event, adds the
 * captured video to the remote control's queue when one exists, reports the outcome with a toast
 * and then dismisses the dialog.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class RemoteWatchQueueClickListener
    implements android.view.View.OnClickListener {
    final RemoteWatchDialogFragment fragment;
    final Analytics analytics;
    final Video video;

    RemoteWatchQueueClickListener(RemoteWatchDialogFragment fragment1, Analytics analytics1, Video video1) {
        fragment = fragment1;
        analytics = analytics1;
        video = video1;
    }

    @Override
    public final void onClick(View view) {
        // The event is tracked before the remote control check, so it is logged even when nothing
        // gets queued.
        analytics.trackEvent("MdxModalQueue");
        RemoteControl control = fragment.getRemoteControl();
        // With no remote control the video is not queued; a not-connected toast is shown instead,
        // passing 1 as the last argument rather than the 0 used on success.
        if (control != null) {
            control.queueVideo(video.id, WatchFeature.NO_FEATURE);
            ToastUtil.show(fragment.getActivity(), R.string.remote_video_queued, 0);
        } else {
            ToastUtil.show(fragment.getActivity(), R.string.remote_not_connected, 1);
        }
        // Runs on both branches, after the toast has been shown using the fragment's activity.
        fragment.dismiss();
    }
}
