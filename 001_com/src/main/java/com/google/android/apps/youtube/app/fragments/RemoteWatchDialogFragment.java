/*
 * Loads one video, or a playlist's page of videos, and fills a dialog whose buttons send it to the
 * connected TV, queue it there, or open it on the phone. onCreate reads the arguments and the
 * app's services, and onCreateView starts the GData request for the video or the playlist page.
 * Between onStart and onStop a state listener keeps the connection line, and whether play and
 * queue are enabled, up to date. The static access$ methods act on a given dialog: they report a
 * failed load, set the thumbnail, play the playlist, show the connection state, bind a loaded
 * video, or switch to watching on the phone.
 */
package com.google.android.apps.youtube.app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.remote.PlaylistQueue;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.RemoteScreen;
import com.google.android.apps.youtube.app.remote.YouTubeTvRemoteControl;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Offers a video (or the first video of a playlist) for the TV the app plays on: play it there
 * (a playlist from its start), add it to the TV's queue, watch it on the phone, or open its
 * uploader; it shows the TV's connection state while open.
 */
public class RemoteWatchDialogFragment extends DialogFragment {
  /**
   * Argument keys written by create and read back in onCreate.
   */
  static final String ARG_VIDEO_ID = "video_id";
  static final String ARG_PLAYLIST_URI = "playlist_uri";
  static final String ARG_START_TIME = "start_time";

  /**
   * For a playlist this may start null; access$1200 fills it from the video it shows and never
   * overwrites an id already set.
   */
  String videoId;
  Uri playlistUri;
  int startTime;
  private Analytics analytics;
  private GDataClient gdataClient;
  private YouTubeTvRemoteControl remoteControl;
  /**
   * Listens to remoteControl only between onStart and onStop.
   */
  private RemoteWatchStateListener stateListener;
  /**
   * The inflated layout. Every access$ method that touches a view reads it, so they need
   * onCreateView to have run.
   */
  private View content;

  /** The dialog for a video, or for a playlist (its video id may be null), from a start time. */
  public static RemoteWatchDialogFragment create(String videoId, Uri playlistUri, int startTime) {
    // The values go in the arguments Bundle, so onCreate gets them back when the fragment is
    // recreated.
    Bundle arguments = new Bundle();
    arguments.putString(ARG_VIDEO_ID, videoId);
    arguments.putParcelable(ARG_PLAYLIST_URI, playlistUri);
    arguments.putInt(ARG_START_TIME, startTime);
    RemoteWatchDialogFragment fragment = new RemoteWatchDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    videoId = getArguments().getString(ARG_VIDEO_ID);
    playlistUri = getArguments().getParcelable(ARG_PLAYLIST_URI);
    startTime = getArguments().getInt(ARG_START_TIME);
    AppComponent component = ((YouTubeApplication) getActivity().getApplication())
        .getAppComponent();
    analytics = component.getAnalytics();
    gdataClient = component.getGDataClient();
    remoteControl = component.getRemoteControl();
    stateListener = new RemoteWatchStateListener(this, (byte) 0);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getDialog().setTitle(R.string.remote_watch_title);
    content = inflater.inflate(R.layout.remote_watch_dialog, container, false);
    // A playlist asks for its page of videos; a single video asks for that video alone.
    if (playlistUri != null) {
      gdataClient.getFavoritesFeed().request(
          gdataClient.getRequestFactory().playlistVideosRequest(playlistUri),
          ImageLoaders.wrap(getActivity(), new RemoteWatchPageCallback(this)));
    } else {
      gdataClient.requestVideo(videoId,
          ImageLoaders.wrap(getActivity(), new RemoteWatchVideoCallback(this)));
    }
    return content;
  }

  @Override public void onStart() {
    super.onStart();
    // The listener is added and the current state shown at once, so the dialog is right before the
    // first change arrives.
    remoteControl.addListener(stateListener);
    access$1100(this, remoteControl.getState());
  }

  @Override public void onStop() {
    // Removed on stop, so a stopped dialog gets no state changes.
    remoteControl.removeListener(stateListener);
    super.onStop();
  }

  /** The control of the TV the app plays on, or null when there is none. */
  RemoteControl getRemoteControl() {
    // Unlike the remoteControl field, which is taken from the app component, this asks the remote
    // control manager again on each call.
    return ((YouTubeApplication) getActivity().getApplication()).getAppComponent()
        .getRemoteControlManager().getRemoteControl();
  }

  /** The video could not be loaded. */
  static void access$800(RemoteWatchDialogFragment fragment) {
    // Once the fragment is detached, getActivity is null, so no toast is shown and the dialog is
    // left open.
    if (fragment.getActivity() != null) {
      ToastUtil.show(fragment.getActivity(), R.string.remote_watch_error, 1);
      fragment.dismiss();
    }
  }

  static void access$900(RemoteWatchDialogFragment fragment, Bitmap bitmap) {
    ((ImageView) fragment.content.findViewById(R.id.remote_watch_thumbnail))
        .setImageBitmap(bitmap);
  }

  /** A tap on the playlist's thumbnail plays the playlist on the TV from the index. */
  static void access$1000(RemoteWatchDialogFragment fragment, Uri uri, int index) {
    // Logs the tap, hands the playlist to a new queue to play from the index, then closes the
    // dialog.
    fragment.analytics.trackEvent("MdxModalThumbnail");
    fragment.queue().playPlaylist(uri, index);
    fragment.dismiss();
  }

  /** Shows the TV and its connection state; playing and queueing wait for a connection. */
  static void access$1100(RemoteWatchDialogFragment fragment, RemoteControl.State state) {
    // With no screen the name part is empty, and the state's enum name is shown as it stands.
    RemoteScreen screen = fragment.remoteControl.getScreen();
    ((TextView) fragment.content.findViewById(R.id.remote_watch_state)).setText(
        fragment.getString(R.string.remote_watch_state,
            screen != null ? screen.getScreenName() : "", state.name()));
    // Only CONNECTED enables play and queue; every other state disables both.
    boolean connected = state == RemoteControl.State.CONNECTED;
    fragment.content.findViewById(R.id.remote_watch_play).setEnabled(connected);
    fragment.content.findViewById(R.id.remote_watch_queue).setEnabled(connected);
  }

  /** Shows the video and binds the buttons to it; a dialog already closed ignores it. */
  static void access$1200(RemoteWatchDialogFragment fragment, Video video) {
    if (fragment.getActivity() == null) {
      return;
    }
    View content = fragment.content;
    // In a playlist dialog, the shown video supplies the missing id.
    if (fragment.videoId == null) {
      fragment.videoId = video.id;
    }
    ((TextView) content.findViewById(R.id.remote_watch_video_title)).setText(video.title);
    TextView owner = (TextView) content.findViewById(R.id.remote_watch_owner);
    owner.setText(video.ownerDisplayName);
    // The owner name becomes clickable only when the video has an owner URI.
    if (video.ownerUri != null) {
      owner.setOnClickListener(new RemoteWatchOwnerClickListener(fragment, video));
    }
    // Each bind builds a fresh queue for play. Queue and watch here take the video itself or its
    // id.
    content.findViewById(R.id.remote_watch_play).setOnClickListener(
        new RemoteWatchPlayClickListener(fragment, fragment.analytics, fragment.queue()));
    content.findViewById(R.id.remote_watch_queue).setOnClickListener(
        new RemoteWatchQueueClickListener(fragment, fragment.analytics, video));
    content.findViewById(R.id.remote_watch_here).setOnClickListener(
        new RemoteWatchClickListener(fragment, video.id));
    // For a playlist, a tap on the thumbnail plays it on the TV from its first entry, index 0.
    if (fragment.playlistUri != null) {
      content.findViewById(R.id.remote_watch_thumbnail).setOnClickListener(
          new RemoteWatchThumbnailClickListener(fragment, fragment.playlistUri, 0));
    }
    // The high-quality thumbnail is preferred over the default one. With neither URI, no image is
    // requested and the view keeps what it showed.
    Uri thumbnail = video.hqThumbnailUri != null ? video.hqThumbnailUri : video.defaultThumbnailUri;
    if (thumbnail != null) {
      ((YouTubeApplication) fragment.getActivity().getApplication()).getImageClient()
          .pingImpression(thumbnail, ImageLoaders.wrap(fragment.getActivity(),
              new RemoteWatchBitmapCallback(fragment)));
    }
  }

  /** "Watch here": the video opens on the phone's watch page instead. */
  static void access$1300(RemoteWatchDialogFragment fragment, String videoId) {
    // Logs the tap and closes the dialog, then opens the phone's watch page with no watch feature.
    fragment.analytics.trackEvent("MdxModalWatchHere");
    fragment.dismiss();
    ((YouTubeActivity) fragment.getActivity()).getNavigator()
        .watch(videoId, false, WatchFeature.NO_FEATURE, false);
  }

  /**
   * Builds a new queue on each call, over this dialog's GData client and remote control and the
   * app's executor.
   */
  private PlaylistQueue queue() {
    AppComponent component = ((YouTubeApplication) getActivity().getApplication())
        .getAppComponent();
    return new PlaylistQueue(getActivity(), gdataClient, remoteControl, component.getExecutor(),
        ((YouTubeActivity) getActivity()).getAppSettings(), null);
  }
}
