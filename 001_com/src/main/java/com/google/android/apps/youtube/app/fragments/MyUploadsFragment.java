/*
 * Lists the viewer's uploads page by page through a PagedVideoListController, wrapping each video
 * in a MediaItem for the shared library adapter. The row menu's single delete item goes through
 * MyUploadsDeleteListener; a confirmation dialog, targeted at this fragment, then calls
 * access$900. That method deletes the video by its edit URI, and the removal callback is given a
 * matcher for that video. The dialog saves and restores its video, so it survives being recreated.
 */
package com.google.android.apps.youtube.app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.MediaItem;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;
import com.google.android.youtube.R;

import java.util.List;

/**
 * The user's uploads: a tap plays one, its menu deletes it after a confirmation; a pending
 * upload's row tells its state.
 */
public class MyUploadsFragment extends PaneFragment {
  ConfigProvider errorHelper;
  LibraryListAdapter uploadsAdapter;
  DeleteUploadDialogFragment deleteUploadDialog;
  /**
   * Shows a pending upload's status name as a toast.
   */
  TransferHandler transferHandler;
  private GDataClient gdataClient;

  /** Handles a tap on a pending upload's row. */
  interface TransferHandler {
    void onTransferSelected(Transfer transfer);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.library_fragment, container, false);
    // This pane has no action button.
    root.findViewById(R.id.library_action).setVisibility(View.GONE);
    AppComponent component = getAppComponent();
    errorHelper = component.getConfigProvider();
    gdataClient = component.getGDataClient();
    deleteUploadDialog = new DeleteUploadDialogFragment();
    // The target fragment lets the dialog's access$900 find this fragment and its GData client.
    deleteUploadDialog.setTargetFragment(this, 0);
    transferHandler = new TransferHandler() {
      @Override public void onTransferSelected(Transfer transfer) {
        ToastUtil.show(activity, transfer.status.name(), 0);
      }
    };
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    menu.addItem(R.string.delete_upload, new MyUploadsDeleteListener(this));
    uploadsAdapter = new LibraryListAdapter(activity, menu);
    PagedVideoListController controller = new PagedVideoListController(activity,
        (PagedListView) root.findViewById(R.id.library_list), uploadsAdapter,
        gdataClient.getFavoritesFeed(), errorHelper, true, activity.getNavigator(), true,
        WatchFeature.NO_FEATURE, activity.getAnalytics(), null) {
      // Each video is wrapped as a MediaItem, so rows take the adapter's MediaItem branch and the
      // menu is bound to the video.
      @Override protected void onPageLoaded(GDataRequest request, List entries) {
        for (Object video : entries) {
          uploadsAdapter.append(MediaItem.ofVideo((Video) video));
        }
      }
    };
    // Starts paging the user feed named "uploads".
    controller.init(PagedVideoListController.userFeedRequest(component.getPreferences(),
        "uploads"));
    return root;
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.my_uploads_title);
  }

  /** Asks before the video set on it is deleted. */
  public static class DeleteUploadDialogFragment extends DialogFragment {
    private Video video;

    void setVideo(Video video) {
      this.video = video;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
      // After recreation the field starts empty, so the video is read back from the state saved
      // below.
      if (savedInstanceState != null) {
        video = (Video) savedInstanceState.getSerializable("video");
      }
      // The same listener class handles both buttons, each instance holding this dialog.
      return new AlertDialog.Builder(getActivity())
          .setMessage(getString(R.string.delete_upload_confirm, video.title))
          .setPositiveButton(android.R.string.ok, new DeleteUploadClickListener(this))
          .setNegativeButton(android.R.string.cancel, new DeleteUploadClickListener(this))
          .create();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stores the video so onCreateDialog can restore it when the dialog is rebuilt.
      outState.putSerializable("video", video);
    }

    /** Deletes the video; the rows of its upload leave the list once the server has it. */
    static void access$900(DeleteUploadDialogFragment dialog) {
      MyUploadsFragment fragment = (MyUploadsFragment) dialog.getTargetFragment();
      // The wrapped callback receives this fragment and a matcher built from the deleted video.
      fragment.gdataClient.deleteItemByUri(dialog.video.editUri, ImageLoaders.wrap(
          fragment.activity, new MyUploadsRemoveCallback(fragment,
              new VideoEditUriMatcher(dialog.video))));
    }
  }
}
