/*
 * Play button handler for the remote watch dialog that logs an MdxModalPlay event, then plays
 * either the dialog's playlist or its single video.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

import com.google.android.apps.youtube.app.remote.PlaylistQueue;
import com.google.android.apps.youtube.core.Analytics;

/**
 * Starts playback on the remote queue, then calls fragment.dismiss() on both paths.
 */
final class RemoteWatchPlayClickListener
    implements android.view.View.OnClickListener {
    final RemoteWatchDialogFragment fragment;
    final Analytics analytics;
    final PlaylistQueue remote;

    RemoteWatchPlayClickListener(RemoteWatchDialogFragment fragment1, Analytics analytics1, PlaylistQueue playlistqueue) {
        fragment = fragment1;
        analytics = analytics1;
        remote = playlistqueue;
    }

    @Override
    public final void onClick(View view) {
        // The event is tracked before any playback call, so it is logged whichever branch runs.
        analytics.trackEvent("MdxModalPlay");
        // A playlist URI takes priority: when it is set, videoId and startTime are ignored and the
        // playlist starts at index 0.
        if (fragment.playlistUri != null) {
            remote.playPlaylist(fragment.playlistUri, 0);
        } else {
            remote.playVideo(fragment.videoId, fragment.startTime);
        }
        fragment.dismiss();
    }
}
