/*
 * Pages through the API client's nearby feed via PagedListController, keeping only live events
 * that the supplied predicate accepts. When the user taps a row, it launches the watch screen with
 * the LIVE feature.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListController;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.legacy.model.LiveEvent;

public final class LiveEventPagedView extends PagedListController
    implements AdapterView.OnItemClickListener {
  private final ListAdapter2 adapter;
  private final AppSettings watchLauncher;
  private final Predicate filter;

  /**
   * Delegates each fetched item to the caller's filter after casting it to LiveEvent, so an item
   * of another type throws ClassCastException.
   */
  public final boolean accept(Object item) {
    LiveEvent event = (LiveEvent) item;
    return this.filter.apply(event);
  }

  public LiveEventPagedView(Activity activity, PagedView pagedView, ListViewHolder listViewHolder,
      GDataClient apiClient, ConfigProvider errorReporter, AppSettings watchLauncher,
      Predicate filter) {
    super(activity, pagedView, listViewHolder, apiClient.getNearbyFeed(), errorReporter);
    this.watchLauncher = watchLauncher;
    this.filter = filter;
    // Registers itself as the row click handler and keeps the holder's adapter as a fallback for
    // clicks that arrive without an AdapterView.
    listViewHolder.setOnItemClickListener((AdapterView.OnItemClickListener) this);
    this.adapter = listViewHolder.getAdapter();
  }

  public final void onItemClick(AdapterView av, View v, int position, long id) {
    Adapter adapter;
    if (av != null) {
      adapter = av.getAdapter();
    } else {
      adapter = this.adapter;
    }
    // Positions past the last item are ignored; for example, position 10 is skipped when the
    // adapter holds 10 items.
    if (position < adapter.getCount()) {
      LiveEvent liveEvent = (LiveEvent) adapter.getItem(position);
      // Null items are skipped; otherwise the event's video id is passed to launchWatch along with
      // false and WatchFeature.LIVE.
      if (liveEvent != null) {
        this.watchLauncher.launchWatch(liveEvent.video.id, false, WatchFeature.LIVE);
      }
    }
  }
}
