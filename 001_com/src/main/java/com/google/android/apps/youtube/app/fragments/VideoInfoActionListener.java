/*
 * Retry listener that triggers the video info fragment's primary action handler, if one is set.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.RetryListener;

final class VideoInfoActionListener implements RetryListener {
    final VideoInfoFragment fragment;

    private VideoInfoActionListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    VideoInfoActionListener(VideoInfoFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onRetry() {
        // With no action handler set, the retry is silently ignored.
        if (fragment.actionHandler != null) {
            fragment.actionHandler.onAction();
        }
    }
}
