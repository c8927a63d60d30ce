/*
 * Tab selection listener that passes the selected tab position to the tabbed multi-feed fragment
 * through its access$800 method.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.TabSelectionListener;

final class TabbedFeedPageListener implements TabSelectionListener {
    final TabbedMultiFeedFragment fragment;

    TabbedFeedPageListener(TabbedMultiFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int position) {
        TabbedMultiFeedFragment.access$800(fragment, position);
    }
}
