/*
 * Keeps the first request and the URI of the next page. refresh and load clear the adapter and
 * start again from the first request, while loadNextPage follows nextUri from the latest response.
 * Every response overwrites nextUri with page.nextUri, so a page without one ends paging. The
 * loading flag stops scroll-driven loadNextPage from starting a second request while one is
 * pending. Only a PagedListView gets the adapter, listeners and progress, content and error
 * states.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.List;

/**
 * Loads a feed of videos into a paged list, page by page (the next page when the list is scrolled
 * to its end, if paging is on); a tap on a video plays it (if playing is on).
 */
public class PagedVideoListController {
  static final String DEFAULT_API_BASE_URI = "https://www.googleapis.com/";

  protected final Activity activity;
  private final PagedView pagedView;
  private final ListAdapter2 adapter;
  private final RequestHandle requestHandle;
  private final ConfigProvider errorHelper;
  /**
   * When false, the scroll listener never loads further pages.
   */
  private final boolean paging;
  private final AppSettings navigator;
  private final WatchFeature feature;
  private final Analytics analytics;
  private final Analytics.VideoCategory category;
  private GDataRequest firstRequest;
  /**
   * The URI of the page after the latest one loaded. It is null before the first response and when
   * the feed has no more pages.
   */
  private Uri nextUri;
  /**
   * True from the start of a request until its callback runs. Only loadNextPage checks it.
   */
  private boolean loading;

  public PagedVideoListController(Activity activity, PagedView pagedView, ListAdapter2 adapter,
      RequestHandle requestHandle, ConfigProvider errorHelper, boolean paging,
      AppSettings navigator, boolean playOnTap, WatchFeature feature, Analytics analytics,
      Analytics.VideoCategory category) {
    this.activity = Preconditions.checkNotNull(activity);
    this.pagedView = Preconditions.checkNotNull(pagedView);
    this.adapter = Preconditions.checkNotNull(adapter);
    this.requestHandle = Preconditions.checkNotNull(requestHandle);
    // Not null-checked, like the fields below it. errorHelper and analytics are checked where they
    // are used; navigator is used only when playOnTap is set.
    this.errorHelper = errorHelper;
    this.paging = paging;
    this.navigator = navigator;
    this.feature = feature;
    this.analytics = analytics;
    this.category = category;
    // Any other PagedView gets no adapter or listeners here, so it neither shows rows nor pages on
    // scroll.
    if (pagedView instanceof PagedListView) {
      PagedListView list = (PagedListView) pagedView;
      list.setAdapter(adapter);
      if (playOnTap) {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(AdapterView<?> parent, View view, int position,
              long id) {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof Video) {
              // Logging needs both analytics and a category. If either is null, logging is skipped
              // but the video still plays.
              if (PagedVideoListController.this.analytics != null && category != null) {
                PagedVideoListController.this.analytics.logVideoClick(category, position);
              }
              PagedVideoListController.this.navigator.watch(((Video) item).id, false,
                  PagedVideoListController.this.feature, false);
            }
          }
        });
      }
      list.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override public void onScrollStateChanged(AbsListView view, int scrollState) {}

        @Override public void onScroll(AbsListView view, int first, int visible, int total) {
          // Fires on every scroll callback once the last visible row reaches the end. With first
          // 20, visible 5 and total 25, 20 + 5 >= 25 asks for the next page; loadNextPage's checks
          // stop repeats while a page loads and after the last page.
          if (PagedVideoListController.this.paging && first + visible >= total) {
            loadNextPage();
          }
        }
      });
    }
  }

  /**
   * The first page of one of the signed-in user's feeds ("watch_history", "uploads", ...) at the
   * server the preference api_base_uri names.
   */
  public static GDataRequest userFeedRequest(SharedPreferences preferences, String collection) {
    return new GDataRequest(Uri.parse(preferences.getString("api_base_uri", DEFAULT_API_BASE_URI))
        .buildUpon().appendEncodedPath("feeds/api/users/default/" + collection).build());
  }

  /** Shows the feed from its first page. */
  public void init(GDataRequest request) {
    firstRequest = Preconditions.checkNotNull(request);
    refresh();
  }

  /** Shows the first page of each feed, one after the other. */
  public void load(GDataRequest... requests) {
    // Needs at least one request; an empty array throws ArrayIndexOutOfBoundsException here.
    firstRequest = requests[0];
    nextUri = null;
    adapter.clear();
    for (GDataRequest request : requests) {
      // Each request starts at once without waiting for the one before. Pages are appended in the
      // order their responses arrive, and nextUri comes from whichever response arrives last.
      load(request);
    }
  }

  /** Loads the feed again from its first page. */
  public void refresh() {
    // Clearing nextUri stops a scroll from loading the old feed's next page before the first new
    // response arrives.
    nextUri = null;
    adapter.clear();
    load(firstRequest);
  }

  void loadNextPage() {
    if (nextUri != null && !loading) {
      load(new GDataRequest(nextUri));
    }
  }

  private void load(final GDataRequest request) {
    loading = true;
    if (pagedView instanceof PagedListView) {
      ((PagedListView) pagedView).showProgress();
    }
    requestHandle.request(request, ImageLoaders.wrap(activity, new Callback() {
      @Override public void onError(Object request, Exception error) {
        // nextUri is left as it was, so after a failed next page a later scroll asks for the same
        // page again.
        loading = false;
        if (pagedView instanceof PagedListView) {
          ((PagedListView) pagedView).showError();
        }
        if (errorHelper != null) {
          errorHelper.showError(error);
        }
      }

      @Override public void onResponse(Object r, Object response) {
        loading = false;
        Page page = (Page) response;
        // Set before onPageLoaded runs, so an override already sees the new value.
        nextUri = page.nextUri;
        if (pagedView instanceof PagedListView) {
          ((PagedListView) pagedView).showContent();
        }
        onPageLoaded(request, page.entries);
      }
    }));
  }

  /** A page arrived: its videos are added to the list. */
  protected void onPageLoaded(GDataRequest request, List entries) {
    // Appends only. Clearing happens in refresh and load before the first page is requested.
    adapter.appendAll(entries);
  }
}
