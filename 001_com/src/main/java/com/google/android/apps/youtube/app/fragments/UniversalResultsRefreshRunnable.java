/*
 * Runnable that sets the universal results fragment's stored query on the activity's search
 * helper, with false as the second argument.
 */
package com.google.android.apps.youtube.app.fragments;

final class UniversalResultsRefreshRunnable implements Runnable {
    final UniversalResultsFragment fragment;

    UniversalResultsRefreshRunnable(UniversalResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.activity.getSearchHelper().setQuery(fragment.query, false);
    }
}
