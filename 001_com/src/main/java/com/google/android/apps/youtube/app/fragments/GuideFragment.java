/*
 * Shows the guide list of sections and entries, fetched from the guide service, and tracks which
 * entry is marked as selected. onCreateView wires the adapter and listeners and then calls load,
 * whose callback fills entries; refreshEntries copies the visible subset into the adapter.
 * Selection goes through markSelected, both from a tap (selectEntry, which also navigates) and
 * from onPaneShown, which matches the shown pane's browse id. The header doubles as an error line:
 * showError can arm retryOnHeader so that a tap reloads the guide instead of navigating.
 */
package com.google.android.apps.youtube.app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.apps.youtube.app.ui.presenter.PresenterAdapter;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.innertube.GuideService;
import com.google.android.apps.youtube.datalib.innertube.model.guide.CountedGuideSection;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideEntry;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideSection;
import com.google.android.apps.youtube.datalib.innertube.model.guide.TitledGuideSection;
import com.google.android.apps.youtube.datalib.innertube.model.guide.ToggleGuideEntry;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide beside the main screen's pane: its sections and entries, read from the guide service.
 * A tapped entry opens its page through the navigator and shows as the selected one; the header
 * opens the home page, or loads the guide again after a failure that may pass.
 */
public class GuideFragment extends Fragment {

  WatchWhileActivity activity;
  AppNavigator navigator;
  UriPingClient imageClient;
  ConfigProvider errorHelper;
  PresenterAdapter adapter;
  /**
   * Holds sections and entries of every kind in guide order; refreshEntries filters it into the
   * adapter, and onPaneShown searches it.
   */
  final List entries = new ArrayList();
  ListView listView;
  private TextView header;
  /**
   * The one entry flagged through setDismissed(true); markSelected unflags it before flagging
   * another.
   */
  private GuideEntry selected;
  /**
   * Set only by showError and cleared by every setErrorMessage call; it decides what a header tap
   * does.
   */
  private boolean retryOnHeader;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast throws ClassCastException unless the host is a WatchWhileActivity.
    this.activity = (WatchWhileActivity) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.guide_fragment, container, false);
    AppComponent component = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    navigator = new AppNavigator(activity);
    imageClient = component.getImageFetcher();
    errorHelper = component.getConfigProvider();
    listView = (ListView) view.findViewById(R.id.guide_list);
    header = (TextView) view.findViewById(R.id.guide_header);
    header.setOnClickListener(new GuideClickListener(this));
    adapter = new PresenterAdapter();
    // Each of the five item classes the list can hold gets its own presenter factory, each given
    // this fragment.
    adapter.registerFactory(GuideSection.class, new GuidePrimaryPresenterFactory(this));
    adapter.registerFactory(CountedGuideSection.class, new GuideSecondaryPresenterFactory(this));
    adapter.registerFactory(TitledGuideSection.class, new GuideTertiaryPresenterFactory(this));
    adapter.registerFactory(GuideEntry.class, new GuideSectionPresenterFactory(this));
    adapter.registerFactory(ToggleGuideEntry.class, new GuideListPresenterFactory(this));
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new GuideItemClickListener(this));
    // Runs last, so the guide callback finds the adapter and list view already built.
    load();
    return view;
  }

  private void load() {
    AppComponent component = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    // The result arrives through GuideDataCallback, which holds this fragment.
    component.getGuideService().requestGuide(new GuideDataCallback(this));
  }

  static void onHeaderClicked(GuideFragment fragment) {
    if (fragment.retryOnHeader) {
      // Clears the message and disarms the retry before reloading, so a second tap before a new
      // error navigates instead.
      setErrorMessage(fragment, null);
      fragment.load();
    } else {
      new GuideNavigationClickListener(fragment).onClick(fragment.header);
    }
  }

  /** Shows the entries whose parent toggle is open. */
  static void refreshEntries(GuideFragment fragment) {
    fragment.adapter.clearItems();
    for (Object item : fragment.entries) {
      // Sections and toggle entries are always kept; a plain entry only when its parent is
      // selected. For example, [section, toggle, child with parent unselected, child with parent
      // selected] puts the section, the toggle and the last child into the adapter.
      if (!(item instanceof GuideEntry) || item instanceof ToggleGuideEntry
          || ((GuideEntry) item).isParentSelected()) {
        fragment.adapter.addItem(item);
      }
    }
  }

  static void onGuideLoaded(GuideFragment fragment) {
    fragment.activity.updateNavigationState();
  }

  static void selectEntry(GuideFragment fragment, GuideEntry entry) {
    // Marked first, so the highlight shows before the new pane arrives.
    markSelected(fragment, entry);
    fragment.navigator.navigate(entry.getRenderer());
  }

  private static void markSelected(GuideFragment fragment, GuideEntry entry) {
    if (fragment.selected != null) {
      fragment.selected.setDismissed(false);
    }
    fragment.selected = entry;
    // A null entry only clears the old mark, leaving nothing selected.
    if (entry != null) {
      entry.setDismissed(true);
    }
    fragment.adapter.notifyDataSetChanged();
  }

  /** Marks the entry whose browse id the shown pane has, if any. */
  public void onPaneShown(Fragment pane) {
    // A pane without arguments or a browse id gives null, which matches nothing and clears the
    // selection.
    String browseId = pane.getArguments() == null ? null : pane.getArguments().getString("browse_id");
    GuideEntry match = null;
    for (Object item : entries) {
      if (item instanceof GuideEntry && browseId != null) {
        GuideEntry entry = (GuideEntry) item;
        // The browse id is compared with the request's title; the loop never breaks, so if several
        // entries match, the last one wins.
        if (entry.getRenderer() != null && entry.getRenderer().hasRequest()
            && browseId.equals(entry.getRenderer().getRequest().getTitle())) {
          match = entry;
        }
      }
    }
    // Before onCreateView there is no adapter and markSelected would fail on notifyDataSetChanged,
    // so the mark is skipped.
    if (adapter != null) {
      markSelected(this, match);
    }
  }

  /** Shows the message in the header, or the header's own title for null. */
  static void setErrorMessage(GuideFragment fragment, String message) {
    fragment.retryOnHeader = false;
    fragment.header.setText(message == null ? fragment.getString(R.string.guide_home) : message);
  }

  static void showError(GuideFragment fragment, Pair<String, Boolean> error, boolean retryable) {
    // This clears retryOnHeader, so the flag must be set after it, never before.
    setErrorMessage(fragment, error.first);
    // Retry is armed only when both the caller and the error pair allow it; for example,
    // ("Offline", true) with retryable false leaves a header tap navigating.
    fragment.retryOnHeader = retryable && error.second;
  }
}
