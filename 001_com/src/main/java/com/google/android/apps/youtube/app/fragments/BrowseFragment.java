/*
 * Loads a browse page for the browse id in its arguments: refresh shows the loading frame and asks
 * the browse service, whose answer goes to a BrowseResponseCallback. setHeader keeps the title and
 * sections, createContent turns those sections into a SectionAdapter, and updateViews hands that
 * adapter to the list; tabs and content must be set before those two are called.
 */
package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.adapter.SectionAdapter;
import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.apps.youtube.app.ui.LoadingFrameLayout;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.datalib.innertube.model.BrowseResponse;
import com.google.android.apps.youtube.datalib.innertube.model.ItemSectionModel;
import com.google.android.youtube.R;

import java.util.List;

/**
 * A browse page (the home feed, a guide entry's feed): its title and the videos of its sections,
 * read from the browse service for the browse id it is opened with. A failed load shows the
 * retry view; retry loads the page again.
 */
public class BrowseFragment extends PaneFragment {

  LoadingFrameLayout loadingFrame;
  ConfigProvider errorHelper;
  SectionAdapter content;
  private ListView list;
  private String title;
  List<ItemSectionModel> tabs;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.browse_fragment, container, false);
    errorHelper = getAppComponent().getConfigProvider();
    loadingFrame = (LoadingFrameLayout) view.findViewById(R.id.loading_frame);
    list = (ListView) view.findViewById(R.id.results_list);
    // The retry listener is set before the first refresh, so a failure of that first load can
    // already be retried.
    loadingFrame.setOnRetryListener(new BrowseRefreshListener(this, (byte) 0));
    refresh();
    return view;
  }

  public String getBrowseId() {
    return getArguments().getString("browse_id");
  }

  void refresh() {
    loadingFrame.showLoading();
    getAppComponent().getBrowseService().browse(getBrowseId(), new BrowseResponseCallback(this));
  }

  void setHeader(String header, List<ItemSectionModel> tabs) {
    this.title = header;
    this.tabs = tabs;
    updateActionBarMenu();
  }

  /**
   * The sections are used as given, with no filtering.
   */
  List<ItemSectionModel> createTabs(List<ItemSectionModel> sections) {
    return sections;
  }

  SectionAdapter createContent(BrowseResponse response) {
    AppComponent component = getAppComponent();
    SectionAdapter adapter = new SectionAdapter(activity, component.getImageFetcher(),
        new AppNavigator(activity));
    // Each section's cards are appended in order after those of the previous one; tabs must
    // already be set, or this loop throws.
    for (ItemSectionModel tab : tabs) {
      adapter.addContent(tab);
    }
    return adapter;
  }

  void updateViews() {
    list.setAdapter(content.getAdapter());
  }

  @Override
  public CharSequence getTitle() {
    // Null until setHeader has run.
    return title;
  }
}
