package com.google.android.apps.youtube.app.uilib;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.AbsListView;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.v3.Page2;

/**
 * Shows pages that a page token names: each page is loaded off the main thread by
 * {@link #loadPage} (the first with no token) and its entries appended to the adapter; the next
 * page loads once the list is scrolled to its end, while the last page named a next one.
 */
public abstract class PagedListController {
  protected final Activity activity;
  private final PagedView pagedView;
  private final ListAdapter2 adapter;
  private final ConfigProvider errorHelper;
  private String nextToken;
  private boolean loading;
  private int generation;

  public PagedListController(Activity activity, PagedView pagedView, ListAdapter2 adapter,
      ConfigProvider errorHelper) {
    this.activity = Preconditions.checkNotNull(activity);
    this.pagedView = Preconditions.checkNotNull(pagedView);
    this.adapter = Preconditions.checkNotNull(adapter);
    this.errorHelper = errorHelper;
    if (pagedView instanceof PagedListView) {
      PagedListView list = (PagedListView) pagedView;
      list.setAdapter(adapter);
      list.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override public void onScrollStateChanged(AbsListView view, int scrollState) {}

        @Override public void onScroll(AbsListView view, int first, int visible, int total) {
          if (total > 0 && first + visible >= total && nextToken != null) {
            load(nextToken);
          }
        }
      });
    }
  }

  /** Loads the page the token names; an empty or null token names the first. */
  protected abstract Page2 loadPage(String pageToken) throws Exception;

  /** Shows the first page again. */
  public void refresh() {
    generation++;
    loading = false;
    nextToken = null;
    adapter.clear();
    load(null);
  }

  private void load(final String pageToken) {
    if (loading) {
      return;
    }
    loading = true;
    final int loadGeneration = generation;
    if (pagedView instanceof PagedListView) {
      ((PagedListView) pagedView).showProgress();
    }
    new AsyncTask<Void, Void, Object>() {
      @Override
      protected Object doInBackground(Void... unused) {
        try {
          return loadPage(pageToken);
        } catch (Exception e) {
          return e;
        }
      }

      @Override
      protected void onPostExecute(Object result) {
        if (loadGeneration != generation) {
          return;
        }
        loading = false;
        if (result instanceof Exception) {
          if (pagedView instanceof PagedListView) {
            ((PagedListView) pagedView).showError();
          }
          if (errorHelper != null) {
            errorHelper.showError((Exception) result);
          }
          onLoadFailed();
          return;
        }
        Page2 page = (Page2) result;
        nextToken = TextUtils.isEmpty(page.getNextToken()) ? null : page.getNextToken();
        adapter.appendAll(page);
        if (pagedView instanceof PagedListView) {
          ((PagedListView) pagedView).showContent();
        }
        onLoadSucceeded();
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /** A page was shown. */
  protected void onLoadSucceeded() {}

  /** A page failed to load. */
  protected void onLoadFailed() {}
}
