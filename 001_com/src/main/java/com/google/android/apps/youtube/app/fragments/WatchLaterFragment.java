/*
 * Builds the Watch Later pane in the same way as the history pane, but with no list-wide button.
 * Every row's menu removes its video by deleting the video's edit URI. A WatchLaterListAdapter
 * controller, which is also given this fragment, loads the user's "watch_later" feed request into
 * the list. gdataClient is set only in onCreateView, so access$900 relies on the view having been
 * created first.
 */
package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * The user's Watch Later list: a tap plays a video, its menu removes it from the list; each page
 * loaded starts prefetching.
 */
public class WatchLaterFragment extends PaneFragment {
  ConfigProvider errorHelper;
  LibraryListAdapter adapter;
  private GDataClient gdataClient;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.library_fragment, container, false);
    // The shared library layout carries an action button, which this pane does not use, so it is
    // taken out of the layout.
    root.findViewById(R.id.library_action).setVisibility(View.GONE);
    AppComponent component = getAppComponent();
    errorHelper = component.getConfigProvider();
    gdataClient = component.getGDataClient();
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    menu.addItem(R.string.remove_from_watch_later, new WatchLaterRemoveListener(this));
    adapter = new LibraryListAdapter(activity, menu);
    PagedVideoListController controller = new WatchLaterListAdapter(this, activity,
        (PagedListView) root.findViewById(R.id.library_list), adapter,
        gdataClient.getFavoritesFeed(), errorHelper, true, activity.getNavigator(), true,
        WatchFeature.NO_FEATURE, activity.getAnalytics(), null);
    // The controller lives only in this local; loading starts as soon as it is built.
    controller.init(PagedVideoListController.userFeedRequest(component.getPreferences(),
        "watch_later"));
    return root;
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.watch_later_title);
  }

  /** Removes the video from the Watch Later list. */
  static void access$900(WatchLaterFragment fragment, Video video) {
    // Runs asynchronously; the callback gets the fragment and the video so the result can be
    // applied to that item.
    fragment.gdataClient.deleteItemByUri(video.editUri, ImageLoaders.wrap(fragment.activity,
        new WatchLaterAddCallback(fragment, video)));
  }
}
