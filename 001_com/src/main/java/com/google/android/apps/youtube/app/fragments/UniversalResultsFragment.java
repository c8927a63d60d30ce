/*
 * Runs a search for the pane's query and lists the result sections. onCreateView wires the list,
 * the retry action and both filter spinners, then calls refresh for the first search. refresh is
 * called again on retry; it builds a request from query, searchType and timeFilter and hands it to
 * the search service. The search listener is registered only while the pane is resumed, and
 * onPause also drops any pending run of queryRunnable.
 */
package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.adapter.SectionAdapter;
import com.google.android.apps.youtube.app.honeycomb.ui.SearchStateListener;
import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.apps.youtube.app.ui.LoadingFrameLayout;
import com.google.android.apps.youtube.app.ui.RetryListener;
import com.google.android.apps.youtube.app.ui.TimeFilterSpinner;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter;
import com.google.android.apps.youtube.datalib.innertube.SearchRequest;
import com.google.android.apps.youtube.datalib.innertube.SearchService;
import com.google.android.apps.youtube.datalib.innertube.SearchService$ResultTypeRestrictType;
import com.google.android.apps.youtube.datalib.innertube.SearchService$UploadDateRestrictType;
import com.google.android.youtube.R;

/**
 * Search results of the query the pane is opened with, read from the search service; the type
 * and time filters narrow them. While the search menu is open it shows this pane's query.
 */
public class UniversalResultsFragment extends ResultsFragment {

  LoadingFrameLayout loadingFrame;
  ConfigProvider errorHelper;
  Analytics analytics;
  SectionAdapter adapter;
  /**
   * Starts unrestricted, and the time spinner opens on this value.
   */
  TimeFilter timeFilter = TimeFilter.ALL_TIME;
  /**
   * onPause removes any queued run of queryRunnable from this handler.
   */
  final Handler handler = new Handler();
  final Runnable queryRunnable = new UniversalResultsRefreshRunnable(this);
  private final SearchStateListener searchListener =
      new UniversalResultsHoneycombListener(this, (byte) 0);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.universal_results_fragment, container, false);
    AppComponent component = getAppComponent();
    // Bundle.getString gives null for a missing query, and getTitle then returns null.
    query = getArguments().getString("query");
    errorHelper = component.getConfigProvider();
    analytics = component.getAnalytics();
    adapter = new SectionAdapter(activity, component.getImageFetcher(), new AppNavigator(activity));
    ((ListView) view.findViewById(R.id.results_list)).setAdapter(adapter.getAdapter());
    loadingFrame = (LoadingFrameLayout) view.findViewById(R.id.loading_frame);
    // A retry runs the same search again with the current filters.
    loadingFrame.setOnRetryListener(new RetryListener() {
      @Override
      public void onRetry() {
        refresh();
      }
    });
    Spinner types = (Spinner) view.findViewById(R.id.search_type_spinner);
    // The labels must stay in SearchType order, because the selection below is set from the
    // ordinal: VIDEO 0, CHANNEL 1, PLAYLISTS 2.
    types.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item,
        new String[] {getString(R.string.search_type_videos),
            getString(R.string.search_type_channels), getString(R.string.search_type_playlists)}));
    types.setSelection(searchType.ordinal());
    types.setOnItemSelectedListener(new SearchTypeSelectionListener(this, (byte) 0));
    TimeFilterSpinner.create(activity, new TimeFilterSelectionListener(this, (byte) 0), timeFilter,
        (Spinner) view.findViewById(R.id.time_filter_spinner), 0);
    // The first search runs as the view is made, before the pane resumes.
    refresh();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    activity.getSearchHelper().addSearchListener(searchListener);
  }

  @Override
  public void onPause() {
    activity.getSearchHelper().removeSearchListener(searchListener);
    // Cancelled here, so the runnable does not run while the pane is paused.
    handler.removeCallbacks(queryRunnable);
    super.onPause();
  }

  /** Asks for the results of the query with the chosen type and time filters. */
  void refresh() {
    // Loading shows from the start of each search.
    loadingFrame.showLoading();
    SearchService service = getAppComponent().getSearchService();
    // Each refresh makes a new request and keeps nothing from the last one.
    SearchRequest request = service.newRequest().setQuery(query);
    // The type is mapped through the switch table: its case 1 asks for channels, case 2 for
    // playlists, and any other entry for every result type.
    switch (TimeFilterSearchTypeSwitchMap.$SwitchMap$com$google$android$apps$youtube$app$fragments$ResultsFragment$SearchType[searchType.ordinal()]) {
      case 1:
        request.setResultType(SearchService$ResultTypeRestrictType.RESULT_TYPE_CHANNEL);
        break;
      case 2:
        request.setResultType(SearchService$ResultTypeRestrictType.RESULT_TYPE_PLAYLIST);
        break;
      default:
        request.setResultType(SearchService$ResultTypeRestrictType.RESULT_TYPE_ANY);
    }
    // Cases 1 to 3 restrict the upload date to today, this week and this month; any other entry
    // leaves it unrestricted.
    switch (TimeFilterSearchTypeSwitchMap.$SwitchMap$com$google$android$apps$youtube$core$async$GDataRequestFactory$TimeFilter[timeFilter.ordinal()]) {
      case 1:
        request.setUploadDate(SearchService$UploadDateRestrictType.UPLOAD_DATE_TODAY);
        break;
      case 2:
        request.setUploadDate(SearchService$UploadDateRestrictType.UPLOAD_DATE_THIS_WEEK);
        break;
      case 3:
        request.setUploadDate(SearchService$UploadDateRestrictType.UPLOAD_DATE_THIS_MONTH);
        break;
      default:
        request.setUploadDate(SearchService$UploadDateRestrictType.UPLOAD_DATE_ANY);
    }
    // The response listener is given this fragment to update.
    service.executeSearch(request, new UniversalResultsResponseListener(this));
  }
}
