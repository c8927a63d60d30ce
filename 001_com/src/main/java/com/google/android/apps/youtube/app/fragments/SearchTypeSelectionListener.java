/*
 * Spinner selection handler that maps the selected position to a search type and refreshes the
 * universal results only when that type changes.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;
import android.widget.AdapterView;

final class SearchTypeSelectionListener
    implements android.widget.AdapterView.OnItemSelectedListener {
    final UniversalResultsFragment fragment;

    private SearchTypeSelectionListener(UniversalResultsFragment universalresultsfragment) {
        fragment = universalresultsfragment;
    }

    SearchTypeSelectionListener(UniversalResultsFragment universalresultsfragment, byte unused) {
        this(universalresultsfragment);
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l) {
        // Positions are compared with SearchType ordinals, so the spinner's item order must follow
        // the enum order. Any position that matches neither the CHANNEL ordinal nor the PLAYLISTS
        // ordinal falls back to VIDEO.
        ResultsFragment.SearchType type = ResultsFragment.SearchType.VIDEO;
        if (ResultsFragment.SearchType.CHANNEL.ordinal() == i) {
            type = ResultsFragment.SearchType.CHANNEL;
        } else
        if (ResultsFragment.SearchType.PLAYLISTS.ordinal() == i) {
            type = ResultsFragment.SearchType.PLAYLISTS;
        }

        // Selecting the type that is already set leaves the fragment unchanged and does not
        // refresh.
        if (type != fragment.searchType) {
            fragment.searchType = type;
            fragment.refresh();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview) {
    }

}
