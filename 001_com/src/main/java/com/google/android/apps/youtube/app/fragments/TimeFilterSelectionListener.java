/*
 * Time filter selection handler that logs the chosen filter, stores it on the universal results
 * fragment and refreshes the results.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.EnumSelectionListener;
import com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter;

final class TimeFilterSelectionListener implements EnumSelectionListener {
    final UniversalResultsFragment fragment;

    private TimeFilterSelectionListener(UniversalResultsFragment universalresultsfragment) {
        fragment = universalresultsfragment;
    }

    TimeFilterSelectionListener(UniversalResultsFragment universalresultsfragment, byte unused) {
      this(universalresultsfragment);
    }

    @Override
    public final void onSelected(Enum value) {
        // The value must be a TimeFilter; its toString() is the label that gets logged.
        value = (TimeFilter)value;
        fragment.analytics.logEvent("TimeFilter", value.toString());
        // The filter is stored before refresh() is called, so the refresh sees the new value.
        fragment.timeFilter = ((TimeFilter) (value));
        fragment.refresh();
    }
}
