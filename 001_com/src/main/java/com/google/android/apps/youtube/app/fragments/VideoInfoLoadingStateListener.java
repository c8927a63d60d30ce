/*
 * Loading frame state listener that tells the video info fragment's content listener when content
 * is reset or shown.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.LoadingFrameLayout.State;
import com.google.android.apps.youtube.app.ui.LoadingStateListener;

final class VideoInfoLoadingStateListener implements LoadingStateListener {
    final VideoInfoFragment fragment;

    private VideoInfoLoadingStateListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    VideoInfoLoadingStateListener(VideoInfoFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onStateChanged(State state) {
        // NEW leads to onContentReset and CONTENT leads to onContentShown. Every other state is
        // ignored, and so is any state when no content listener is set.
        if (state == State.NEW) {
            if (fragment.contentListener != null) {
                fragment.contentListener.onContentReset();
            }
        } else if (state == State.CONTENT && fragment.contentListener != null) {
            fragment.contentListener.onContentShown();
            return;
        }
    }
}
