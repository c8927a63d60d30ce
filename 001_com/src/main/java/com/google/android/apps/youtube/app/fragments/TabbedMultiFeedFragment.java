package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.adapter.SectionAdapter;
import com.google.android.apps.youtube.datalib.innertube.model.BrowseResponse;

/**
 * A browse page whose sections are tabs: one section shows at a time, the one last selected
 * (through {@link TabbedFeedPageListener}); the first at the start.
 */
public class TabbedMultiFeedFragment extends BrowseFragment {

  private int selectedTab;

  @Override
  SectionAdapter createContent(BrowseResponse response) {
    SectionAdapter adapter = new SectionAdapter(activity, getAppComponent().getImageFetcher(),
        new com.google.android.apps.youtube.app.navigation.AppNavigator(activity));
    if (selectedTab < tabs.size()) {
      adapter.addContent(tabs.get(selectedTab));
    }
    return adapter;
  }

  /** Shows the section of the selected tab. */
  static void access$800(TabbedMultiFeedFragment fragment, int position) {
    if (fragment.selectedTab != position && fragment.tabs != null) {
      fragment.selectedTab = position;
      fragment.content = fragment.createContent(null);
      fragment.updateViews();
    }
  }
}
