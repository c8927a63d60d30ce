/*
 * Retry listener that runs the video info fragment's secondary action instead of the primary
 * onAction.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.RetryListener;

final class VideoInfoSecondaryActionListener implements RetryListener {
    final VideoInfoFragment fragment;

    private VideoInfoSecondaryActionListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    VideoInfoSecondaryActionListener(VideoInfoFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onRetry() {
        // Does nothing when no action handler is set.
        if (fragment.actionHandler != null) {
            fragment.actionHandler.onSecondaryAction();
        }
    }
}
