/*
 * Search state listener that posts the fragment's query runnable to its handler when search opens
 * and removes it when search closes.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.honeycomb.ui.SearchStateListener;

final class UniversalResultsHoneycombListener
        implements SearchStateListener {
    final UniversalResultsFragment fragment;

    private UniversalResultsHoneycombListener(UniversalResultsFragment universalresultsfragment) {
        fragment = universalresultsfragment;
    }

    UniversalResultsHoneycombListener(UniversalResultsFragment universalresultsfragment, byte unused) {
        this(universalresultsfragment);
    }

    @Override
    public final void onSearchOpened() {
        fragment.handler.post(fragment.queryRunnable);
    }

    @Override
    public final void onSearchClosed() {
        // removeCallbacks only drops a post that is still pending; a runnable that has already run
        // is not affected.
        fragment.handler.removeCallbacks(fragment.queryRunnable);
    }

}
