package com.google.android.apps.youtube.app.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.remote.PlaylistQueue;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.LikeActionHelper;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.app.ui.PlaylistListener;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A playlist's page: its videos, page by page; a tap plays one, "Play all" the playlist. On the
 * viewer's own playlists (editable) a video's menu removes it from the playlist and the delete
 * button deletes the playlist after a confirmation. Opened with a target video, it plays the
 * playlist from it. The playlist comes from the GData client (a playlist not found goes back, or
 * plays the target video alone).
 */
public class PlaylistFragment extends PaneFragment {

  Playlist playlist;
  Uri contentUri;
  GDataClient gdataClient;
  PagedVideoListController videoListPresenter;
  LibraryListAdapter videosAdapter;
  ActionMenuDialog contextMenu;
  int likeState = -1;
  LikeActionHelper likeActionHelper;
  String targetVideoId;
  boolean autoplay;
  RemoteControl remoteControl;
  PlaylistQueue remotePlayback;
  ConfigProvider errorHelper;
  AtomicReference lastWatchedPlaylistRef;
  EventBus eventBus;
  private PlaylistListener listener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View root = inflater.inflate(R.layout.library_fragment, container, false);
    AppComponent component = getAppComponent();
    Bundle arguments = getArguments();
    String playlistId = arguments.getString("playlist_id");
    targetVideoId = arguments.getString("video_id");
    autoplay = arguments.getBoolean("autoplay");
    errorHelper = component.getConfigProvider();
    gdataClient = component.getGDataClient();
    eventBus = component.getEventBus();
    lastWatchedPlaylistRef = component.getLastWatchedPlaylist();
    remoteControl = component.getRemoteControl();
    remotePlayback = new PlaylistQueue(activity, gdataClient, remoteControl,
        component.getExecutor(), activity.getNavigator(), component.getAccountProvider());
    contextMenu = new ActionMenuDialog(activity);
    videosAdapter = new LibraryListAdapter(activity, contextMenu);
    videoListPresenter = new PagedVideoListController(activity,
        (PagedListView) root.findViewById(R.id.library_list), videosAdapter,
        gdataClient.getPlaylistsFeed(), errorHelper, true, activity.getNavigator(), true,
        WatchFeature.PLAYLISTS, activity.getAnalytics(), null);
    Uri playlistUri = component.getConfig().getApiBaseUri().buildUpon()
        .appendEncodedPath("feeds/api/playlists").appendPath(playlistId).build();
    likeActionHelper = new LikeActionHelper(gdataClient, playlistUri,
        ImageLoaders.wrap(activity, new Callback() {
          @Override public void onResponse(Object request, Object response) {}

          @Override public void onError(Object request, Exception exception) {
            errorHelper.showError(exception);
          }
        }));
    Button delete = (Button) root.findViewById(R.id.library_action);
    delete.setText(R.string.delete_playlist);
    delete.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
    delete.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        DeletePlaylistDialogFragment dialog = new DeletePlaylistDialogFragment();
        dialog.setTargetFragment(PlaylistFragment.this, 0);
        dialog.show(activity.getDialogFragmentManager(), "DeletePlaylistDialogFragment");
      }
    });
    Button playAll = (Button) root.findViewById(R.id.library_play_all);
    playAll.setVisibility(View.VISIBLE);
    playAll.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        listener.onPlayAll();
      }
    });
    listener = new PlaylistLoadCallback(this);
    // A view made anew (shown again from the back stack) has a new list and menu to fill.
    playlist = null;
    contentUri = null;
    // The playlist (its title, the feed of its videos), then the page shows it and its title.
    gdataClient.requestItemByUri(playlistUri, ImageLoaders.wrap(activity, new Callback() {
      @Override public void onResponse(Object request, Object response) {
        listener.onPlaylistLoaded((Playlist) response);
        updateActionBarMenu();
      }

      @Override public void onError(Object request, Exception exception) {
        listener.onPlaylistError(exception);
      }
    }));
    return root;
  }

  /** The viewer's own playlist (as the guide lists them): its videos can be removed. */
  boolean isEditable() {
    return getArguments().getBoolean("editable");
  }

  @Override
  public CharSequence getTitle() {
    return playlist == null ? null : playlist.title;
  }

  /** Sets whether the playlist plays once loaded. */
  static void access$1200(PlaylistFragment fragment, boolean autoplay) {
    fragment.autoplay = autoplay;
  }

  /** The target video is not to be found in the playlist: it plays alone. */
  static void access$2400(PlaylistFragment fragment) {
    fragment.activity.getNavigator().watch(fragment.targetVideoId, false,
        WatchFeature.EXTERNAL_URL, false);
  }

  void deletePlaylist() {
    gdataClient.deleteItemByUri(getAppComponent().getConfig().getApiBaseUri().buildUpon()
        .appendEncodedPath("feeds/api/users/default/playlists")
        .appendPath(getArguments().getString("playlist_id")).build(),
        ImageLoaders.wrap(activity, new PlaylistDeleteCallback(this)));
  }

  /** Asks before the playlist is deleted. */
  public static class DeletePlaylistDialogFragment extends DialogFragment {
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
      DeletePlaylistClickListener listener = new DeletePlaylistClickListener(this);
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.delete_playlist_confirm)
          .setPositiveButton(android.R.string.ok, listener)
          .setNegativeButton(android.R.string.cancel, listener)
          .create();
    }

    static void access$900(DeletePlaylistDialogFragment dialog) {
      ((PlaylistFragment) dialog.getTargetFragment()).deletePlaylist();
    }
  }
}
