/*
 * Runnable that sets the results fragment's current query on the activity's search helper, passing
 * false as the second argument.
 */
package com.google.android.apps.youtube.app.fragments;

final class ResultsRefreshRunnable implements Runnable {
    final ResultsFragment fragment;

    ResultsRefreshRunnable(ResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.activity.getSearchHelper().setQuery(fragment.query, false);
    }
}
