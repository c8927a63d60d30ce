/*
 * Drives a paged video list through the base controller, which loads the pages and calls the two
 * hooks here on success or failure; both hooks pass straight to the listener, which must not be
 * null. The paging flag answers the base's question of whether to load further pages. When playing
 * on tap is on, a click on a video row starts watching that video through the settings object.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListController;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.concurrent.Executor;

/**
 * Shows the videos of feeds in a list: their first pages, and the next ones on scroll if paging
 * is on; a tap plays a video (if playing is on). The listener hears of each load.
 */
public final class VideosHelper extends PagedListController {
  private final boolean paging;
  private final VideosHelperListener listener;

  public VideosHelper(Activity activity, PagedListView listView, final ListViewHolder adapter,
      RequestHandle requestHandle, ConfigProvider errorHelper, boolean paging,
      final AppSettings navigator, boolean playOnTap, final WatchFeature feature,
      Executor executor, Analytics.VideoCategory category, VideosHelperListener listener) {
    super(activity, listView, adapter, requestHandle, errorHelper);
    this.paging = paging;
    this.listener = Preconditions.checkNotNull(listener);
    // Without playOnTap no click listener is set here, so taps do nothing through this helper.
    if (playOnTap) {
      adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          Object item = adapter.getAdapter().getItem(position);
          // Any row whose item is not a Video is ignored.
          if (item instanceof Video) {
            navigator.watch(((Video) item).id, false, feature, false);
          }
        }
      });
    }
  }

  @Override
  protected boolean isPaging() {
    // The value given at construction, which never changes.
    return paging;
  }

  @Override
  protected void onLoadSucceeded() {
    listener.onVideosLoaded();
  }

  @Override
  protected void onLoadFailed() {
    listener.onVideosError();
  }
}
