/*
 * Paged video list controller for the watch later fragment that also calls
 * PrefetchService.startIfStorageAvailable after each page loads.
 */
package com.google.android.apps.youtube.app.fragments;

import android.app.Activity;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.prefetch.PrefetchService;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedView;

import java.util.List;

final class WatchLaterListAdapter extends PagedVideoListController {
    final WatchLaterFragment fragment;

    /**
     * The two boolean parameters are ignored: true is passed to the superclass in both positions,
     * whatever the caller supplies.
     */
    WatchLaterListAdapter(WatchLaterFragment watchlaterfragment, Activity activity, PagedView pagedview, ListAdapter listadapter, RequestHandle requesthandle, ConfigProvider configprovider, boolean flag,
            AppSettings appsettings, boolean flag1, WatchFeature watchfeature, Analytics analytics,
            Analytics.VideoCategory videocategory) {
        super(activity, pagedview, listadapter, requesthandle, configprovider, true, appsettings, true, watchfeature, analytics, videocategory);
        fragment = watchlaterfragment;
    }

    @Override
    protected final void onPageLoaded(GDataRequest gdatarequest, List list) {
        // The superclass handles the page first. startIfStorageAvailable is then called with the
        // controller's activity on every loaded page, not just the first.
        super.onPageLoaded(gdatarequest, list);
        PrefetchService.startIfStorageAvailable(activity);
    }
}
