package com.google.android.apps.youtube.core.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.AbsListView;

import com.google.android.apps.youtube.app.ui.ListViewHolder;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.datalib.legacy.model.Page;

/**
 * Loads pages of a feed into the adapter of a list holder: the first pages of the requests it is
 * given, then (if paging) the next page whenever the list is scrolled to its end. Only the items
 * that {@link #accept} passes are shown. A failed load shows the paged view's error state.
 */
public class PagedListController {
  protected final Activity activity;
  private final PagedView pagedView;
  private final ListAdapter2 adapter;
  private final RequestHandle requestHandle;
  private final ConfigProvider errorHelper;
  private GDataRequest[] requests;
  private Uri nextUri;
  private boolean loading;

  public PagedListController(Activity activity, PagedView pagedView, ListViewHolder holder,
      RequestHandle requestHandle, ConfigProvider errorHelper) {
    this.activity = Preconditions.checkNotNull(activity);
    this.pagedView = Preconditions.checkNotNull(pagedView);
    this.adapter = holder.getAdapter();
    this.requestHandle = Preconditions.checkNotNull(requestHandle);
    this.errorHelper = errorHelper;
    if (pagedView instanceof PagedListView) {
      PagedListView list = (PagedListView) pagedView;
      list.setAdapter(holder);
      list.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override public void onScrollStateChanged(AbsListView view, int scrollState) {}

        @Override public void onScroll(AbsListView view, int first, int visible, int total) {
          if (total > 0 && first + visible >= total) {
            loadNextPage();
          }
        }
      });
    }
  }

  /** Whether an item of a page is shown; all are. */
  public boolean accept(Object item) {
    return true;
  }

  /** Shows the first page of each request, one after the other. */
  public void load(GDataRequest... requests) {
    this.requests = Preconditions.checkNotNull(requests);
    refresh();
  }

  /** Loads the feeds again from their first pages. */
  public void refresh() {
    nextUri = null;
    adapter.clear();
    for (GDataRequest request : requests) {
      load(request);
    }
  }

  /** Whether the next page loads once the list is scrolled to its end; it does. */
  protected boolean isPaging() {
    return true;
  }

  void loadNextPage() {
    if (isPaging() && nextUri != null && !loading) {
      load(new GDataRequest(nextUri));
    }
  }

  /** The address of the next page, kept across a restart of the screen. */
  public Bundle saveState() {
    Bundle state = new Bundle();
    state.putParcelable("next_uri", nextUri);
    return state;
  }

  public void restoreState(Bundle state) {
    if (state != null) {
      nextUri = state.getParcelable("next_uri");
    }
  }

  private void load(GDataRequest request) {
    loading = true;
    if (pagedView instanceof PagedListView) {
      ((PagedListView) pagedView).showProgress();
    }
    requestHandle.request(request, ImageLoaders.wrap(activity, new Callback() {
      @Override public void onError(Object request, Exception error) {
        loading = false;
        if (pagedView instanceof PagedListView) {
          ((PagedListView) pagedView).showError();
        }
        if (errorHelper != null) {
          errorHelper.showError(error);
        }
        onLoadFailed();
      }

      @Override public void onResponse(Object request, Object response) {
        loading = false;
        Page page = (Page) response;
        nextUri = page.nextUri;
        for (Object item : page.entries) {
          if (accept(item)) {
            adapter.append(item);
          }
        }
        if (pagedView instanceof PagedListView) {
          ((PagedListView) pagedView).showContent();
        }
        onLoadSucceeded();
      }
    }));
  }

  /** A page was shown. */
  protected void onLoadSucceeded() {}

  /** A page failed to load. */
  protected void onLoadFailed() {}
}
