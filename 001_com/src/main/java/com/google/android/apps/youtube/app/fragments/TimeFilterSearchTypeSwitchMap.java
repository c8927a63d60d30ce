/*
 * Holds two lookup tables, filled once at class initialization, that turn TimeFilter and
 * SearchType ordinals into case numbers for switches.
 */
package com.google.android.apps.youtube.app.fragments;

final class TimeFilterSearchTypeSwitchMap {

    /**
     * TODAY, THIS_WEEK and THIS_MONTH map to 1, 2 and 3; the slot for any other TimeFilter stays
     * 0.
     */
    static final int $SwitchMap$com$google$android$apps$youtube$core$async$GDataRequestFactory$TimeFilter[];
    /**
     * Only CHANNEL (1) and PLAYLISTS (2) get numbers; VIDEO and any other SearchType stay 0, which
     * matches no numbered case.
     */
    static final int $SwitchMap$com$google$android$apps$youtube$app$fragments$ResultsFragment$SearchType[];

    static  {
        $SwitchMap$com$google$android$apps$youtube$core$async$GDataRequestFactory$TimeFilter = new int[com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter.values().length];
        // Each entry catches its own NoSuchFieldError, so a missing constant leaves only that one
        // slot at 0.
        try {
            $SwitchMap$com$google$android$apps$youtube$core$async$GDataRequestFactory$TimeFilter[com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter.TODAY.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$async$GDataRequestFactory$TimeFilter[com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter.THIS_WEEK.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$async$GDataRequestFactory$TimeFilter[com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter.THIS_MONTH.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
        // The table is sized from values().length, giving one slot per SearchType constant present
        // at run time.
        $SwitchMap$com$google$android$apps$youtube$app$fragments$ResultsFragment$SearchType = new int[ResultsFragment.SearchType.values().length];
        try {
            $SwitchMap$com$google$android$apps$youtube$app$fragments$ResultsFragment$SearchType[ResultsFragment.SearchType.CHANNEL.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror3) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$app$fragments$ResultsFragment$SearchType[ResultsFragment.SearchType.PLAYLISTS.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror4) { }
    }
}
