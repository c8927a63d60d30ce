/*
 * Shows a paged feed list. onCreateView inflates a PagedListView and gives it an adapter whose
 * rows show each FeedItem's video id. Both go to a PagedLoadListener, which loads from the data
 * API in pages of PAGE_SIZE. Taps go to HomeFeedItemClickListener, and refresh starts the first
 * load before the view is returned. access$1400 hides the list; it relies on feedView, which only
 * onCreateView sets.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.adapter.EventItemRenderer;
import com.google.android.apps.youtube.app.adapter.ListAdapterBase;
import com.google.android.apps.youtube.app.adapter.RendererFactories;
import com.google.android.apps.youtube.app.adapter.feed.FeedItem;
import com.google.android.apps.youtube.app.fragments.PaneFragment;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.client.ClientRegistry;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.youtube.R;

/**
 * The home feed of the Data API: the viewer's activities, page by page, each with its video (and
 * channel); a tap plays the video. The list shows once a page has loaded.
 */
public class HomeFeedPane extends PaneFragment {
  /** The number of activities a page asks for. */
  private static final int PAGE_SIZE = 20;

  ClientRegistry registry;
  View feedView;
  ListAdapter2 feedAdapter;
  Analytics videoStats;
  MastheadHelper mastheadHelper;
  AppSettings navigation;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    PagedListView list =
        (PagedListView) inflater.inflate(R.layout.paged_list_page, container, false);
    AppComponent component = getAppComponent();
    registry = component.getClientRegistry();
    videoStats = component.getAnalytics();
    navigation = activity.getNavigator();
    mastheadHelper = new MastheadHelper();
    feedView = list;
    // Rows use the platform's one-line text layout, which is why the renderer below fills
    // android.R.id.text1.
    feedAdapter = new ListAdapterBase(activity, android.R.layout.simple_list_item_1,
        new RendererFactories() {
          @Override
          public EventItemRenderer createRenderer(final View view, ViewGroup parent) {
            return new EventItemRenderer() {
              @Override
              public View bindView(int position, Object item) {
                ((TextView) view.findViewById(android.R.id.text1))
                    .setText(((FeedItem) item).getVideo().getVideoId());
                return view;
              }
            };
          }
        });
    // The loader is given the pane itself, the list and the adapter, plus the config provider and
    // data API it loads with.
    PagedLoadListener loader = new PagedLoadListener(this, activity, list, feedAdapter,
        component.getConfigProvider(), component.getDataApi(), PAGE_SIZE, null);
    list.setOnItemClickListener(new HomeFeedItemClickListener(this));
    // The first page is requested here, before the list has been handed back to the framework.
    loader.refresh();
    return list;
  }

  /** A page failed to load: the list is hidden until one loads. */
  static void access$1400(HomeFeedPane pane) {
    // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
    pane.feedView.setVisibility(View.GONE);
  }
}
