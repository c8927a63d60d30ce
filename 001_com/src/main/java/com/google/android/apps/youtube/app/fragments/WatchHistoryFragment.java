/*
 * Builds the watch-history pane. onCreateView inflates the library layout and gives every row a
 * menu whose remove item uses WatchHistoryRemoveListener. It hands the list to a
 * PagedVideoListController over the watch history feed and starts it with the user's
 * "watch_history" feed request. Removing one video deletes that video's edit URI. Clearing deletes
 * the URI of the feed request itself, after ClearHistoryDialogFragment, targeted at this fragment,
 * reaches clearHistory through its own access$900. gdataClient is set only in onCreateView, so
 * both delete paths need the view to have been created first.
 */
package com.google.android.apps.youtube.app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
 * The user's watch history: a tap plays a video, its menu removes it from the history, and the
 * button on top clears the whole history after a confirmation.
 */
public class WatchHistoryFragment extends PaneFragment {
  ConfigProvider errorHelper;
  PagedVideoListController listController;
  LibraryListAdapter adapter;
  private GDataClient gdataClient;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.library_fragment, container, false);
    AppComponent component = getAppComponent();
    errorHelper = component.getConfigProvider();
    gdataClient = component.getGDataClient();
    // One menu is built here and passed to the adapter, so every row shares it; the item added
    // below removes a row's video from the history.
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    menu.addItem(R.string.remove_from_history, new WatchHistoryRemoveListener(this));
    adapter = new LibraryListAdapter(activity, menu);
    listController = new PagedVideoListController(activity,
        (PagedListView) root.findViewById(R.id.library_list), adapter,
        gdataClient.getWatchHistoryFeed(), errorHelper, true, activity.getNavigator(), true,
        WatchFeature.NO_FEATURE, activity.getAnalytics(), null);
    Button clear = (Button) root.findViewById(R.id.library_action);
    clear.setText(R.string.clear_history);
    clear.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ClearHistoryDialogFragment dialog = new ClearHistoryDialogFragment();
        // The dialog finds this fragment again through getTargetFragment; without this call that
        // lookup returns null and the cast-and-call in the dialog's access$900 would throw.
        dialog.setTargetFragment(WatchHistoryFragment.this, 0);
        dialog.show(activity.getDialogFragmentManager(), "ClearHistoryDialogFragment");
      }
    });
    // Loading starts only after the controller and the clear button are wired; clearHistory
    // rebuilds this same request to get the URI it deletes.
    listController.init(PagedVideoListController.userFeedRequest(component.getPreferences(),
        "watch_history"));
    return root;
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.watch_history_title);
  }

  /** Removes the video from the history. */
  static void access$900(WatchHistoryFragment fragment, Video video) {
    // The delete runs asynchronously with a callback wrapped with the activity;
    // WatchHistoryDeleteCallback is given both the fragment and the video so it can act on that
    // item when the result comes.
    fragment.gdataClient.deleteItemByUri(video.editUri, ImageLoaders.wrap(fragment.activity,
        new WatchHistoryDeleteCallback(fragment, video)));
  }

  void clearHistory() {
    // The whole history goes in one delete of the feed's own URI rather than item by item; the
    // request is rebuilt from the current preferences each time.
    gdataClient.deleteItemByUri(PagedVideoListController.userFeedRequest(
        getAppComponent().getPreferences(), "watch_history").uri,
        ImageLoaders.wrap(activity, new WatchHistoryClearCallback(this)));
  }

  /** Asks before the whole history is cleared. */
  public static class ClearHistoryDialogFragment extends DialogFragment {
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
      ClearHistoryDialogClickListener listener = new ClearHistoryDialogClickListener(this);
      // OK and Cancel share a single listener built around this dialog.
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.clear_history_confirm)
          .setPositiveButton(android.R.string.ok, listener)
          .setNegativeButton(android.R.string.cancel, listener)
          .create();
    }

    /**
     * Static so the listener can reach the host; the cast requires the target set when the dialog
     * was shown to be a WatchHistoryFragment.
     */
    static void access$900(ClearHistoryDialogFragment dialog) {
      ((WatchHistoryFragment) dialog.getTargetFragment()).clearHistory();
    }
  }
}
