/*
 * Comments request callback for the video info fragment. It loads the returned comments into the
 * comments adapter, or a VideoComments built from just the video ID on error, and then calls the
 * fragment's access$900.
 */
package com.google.android.apps.youtube.app.fragments;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.callback.WatchNextCallback;
import com.google.android.apps.youtube.datalib.distiller.model.VideoComments;

final class VideoInfoDistillerListener implements WatchNextCallback {
    final VideoInfoFragment fragment;
    final String videoId;

    VideoInfoDistillerListener(VideoInfoFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onResponse(Object response) {
        VideoComments comments = (VideoComments)response;
        fragment.commentsAdapter.setComments(comments);
        VideoInfoFragment.access$900(fragment);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        // On failure, a new VideoComments for the stored videoId replaces whatever the adapter
        // held, so both paths end in the same access$900 call.
        fragment.commentsAdapter.setComments(new VideoComments(videoId));
        VideoInfoFragment.access$900(fragment);
    }
}
