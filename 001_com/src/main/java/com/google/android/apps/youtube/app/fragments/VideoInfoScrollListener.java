/*
 * List scroll listener that forwards only scroll state changes to the video info fragment's scroll
 * state listener.
 */
package com.google.android.apps.youtube.app.fragments;

import android.widget.AbsListView;

final class VideoInfoScrollListener implements AbsListView.OnScrollListener {
    final VideoInfoFragment fragment;

    private VideoInfoScrollListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    VideoInfoScrollListener(VideoInfoFragment fragment, byte unused) {
        this(fragment);
    }

    /**
     * Position updates are ignored.
     */
    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
        // scrollStateListener must be set before any scrolling starts, because it is called
        // without a null check.
        fragment.scrollStateListener.onScrollStateChanged(i);
    }
}
