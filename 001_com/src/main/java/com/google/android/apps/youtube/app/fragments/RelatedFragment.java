/*
 * Shows one video's header and related-videos list, or plays a playlist and shows each video it
 * reaches. With no playlist URI argument, onCreateView only asks the GData client for the video
 * and returns, so nothing else is set up. With one, it registers on the event bus and starts a
 * sequencer over the playlist's videos. The sequencer hands each video to onPlaybackPair, which
 * fills the header and moves the director to playing. onDestroyView undoes the playlist setup and
 * saves the position, so a return from the back stack resumes there.
 */
package com.google.android.apps.youtube.app.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.eventbus.Subscribe;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.PlayerListener;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.sequencer.GDataPlaylistSequencer;
import com.google.android.apps.youtube.core.player.sequencer.SequencerHost;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.youtube.R;

/**
 * The videos related to one video (argument "video_id"): the video's thumbnail, title and
 * uploader on top, then its related videos (a tap plays one); "Play again" plays the video itself.
 * Given a playlist (arguments "playlist_uri", "playlist_index"), it plays the playlist from the
 * index through a {@link GDataPlaylistSequencer} and shows the video playing; a failure shows its
 * message.
 */
public class RelatedFragment extends PaneFragment implements SequencerHost {
  /**
   * Argument keys. onDestroyView writes ARG_PLAYLIST_INDEX back into the arguments, so it holds
   * the saved position as well as the starting one.
   */
  public static final String ARG_VIDEO_ID = "video_id";
  public static final String ARG_PLAYLIST_URI = "playlist_uri";
  public static final String ARG_PLAYLIST_INDEX = "playlist_index";

  AppSettings navigator;
  /**
   * When no video id argument is given, a playlist page leaves this null until onPlaybackPair sets
   * it; the title's click handler checks for that.
   */
  String videoId;
  TextView titleView;
  TextView ownerView;
  PagedVideoListController relatedListPresenter;
  GDataClient gdataClient;
  ImageFetcher imageClient;
  RelatedThumbnailCallback thumbnailCallback;
  /**
   * Both stay null unless a playlist URI is given, and onDestroyView uses a null sequencer to tell
   * the two modes apart.
   */
  PlaybackDirector director;
  GDataPlaylistSequencer sequencer;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.related_fragment, container, false);
    AppComponent component = getAppComponent();
    videoId = getArguments().getString(ARG_VIDEO_ID);
    navigator = activity.getNavigator();
    gdataClient = component.getGDataClient();
    imageClient = component.getImageFetcher();
    titleView = (TextView) root.findViewById(R.id.related_title);
    ownerView = (TextView) root.findViewById(R.id.related_owner);
    thumbnailCallback = new RelatedThumbnailCallback(this,
        (ImageView) root.findViewById(R.id.related_thumbnail), (byte) 0);
    root.findViewById(R.id.related_retry).setOnClickListener(new RelatedRetryClickListener(this));
    titleView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (videoId == null) {
          return; // a playlist's page before its first video has loaded
        }
        Bundle arguments = new Bundle();
        arguments.putString(VideoInfoFragment.ARG_VIDEO_ID, videoId);
        activity.navigate(new PaneDescriptor(VideoInfoFragment.class, arguments));
      }
    });
    // The related list reads the GData related feed and tags watches started from it as RELATED.
    relatedListPresenter = new PagedVideoListController(activity,
        (PagedListView) root.findViewById(R.id.related_list),
        new LibraryListAdapter(activity, new ActionMenuDialog(activity)),
        gdataClient.getRelatedFeed(), component.getConfigProvider(), true, navigator, true,
        WatchFeature.RELATED, activity.getAnalytics(), null);
    Uri playlistUri = getArguments().getParcelable(ARG_PLAYLIST_URI);
    // Single-video mode returns early, which leaves director and sequencer null and the page off
    // the event bus.
    if (playlistUri == null) {
      gdataClient.requestVideo(videoId,
          ImageLoaders.wrap(activity, new RelatedVideoCallback(this, (byte) 0)));
      return root;
    }
    director = component.getPlaybackDirector();
    // Registered before the sequencer starts, so a playback error posted on the bus from its start
    // already reaches onPlaybackError.
    component.getEventBus().register(this);
    // Bundle.getInt gives 0 when the index is missing, so such a playlist plays from its first
    // video.
    sequencer = new GDataPlaylistSequencer(this, component.getEventBus(), director,
        component.getAnalytics(), component.getPlaybackLoader(), gdataClient.getPlaylistsFeed(),
        component.getConfigProvider(),
        gdataClient.getRequestFactory().playlistVideosRequest(playlistUri),
        getArguments().getInt(ARG_PLAYLIST_INDEX));
    sequencer.start();
    return root;
  }

  @Override public void onDestroyView() {
    if (sequencer != null) {
      // Shown again from the back stack, the page plays the playlist on from the video it was at.
      getArguments().putInt(ARG_PLAYLIST_INDEX, sequencer.getIndex());
      sequencer.dispose();
      // The bus registration made in playlist mode is dropped here too, so onPlaybackError stops
      // being called once the view is gone.
      getAppComponent().getEventBus().unregister(this);
    }
    super.onDestroyView();
  }

  /** The sequencer's pair of the current video (on a loader thread): it plays, shown here. */
  @Override public void onPlaybackPair(final PlaybackPair pair) {
    // Views may only be touched on the UI thread, so the header and director update is posted
    // there.
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        videoId = pair.getVideo().id;
        // Reuses the single-video callback with a null request, so a playlist video's header is
        // filled the same way a requested video's is.
        new RelatedVideoCallback(RelatedFragment.this, (byte) 0).onResponse(null, pair.getVideo());
        // Sets the loaded stage and then the playing stage, back to back.
        director.setVideoStage(VideoStage.PLAYBACK_LOADED, null);
        director.setVideoStage(VideoStage.MEDIA_PLAYING_VIDEO, null);
      }
    });
  }

  @Subscribe void onPlaybackError(final PlaybackServiceException exception) {
    // Posted to the UI thread before PlayerListener reports the failure's message.
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        new PlayerListener(activity).onError(exception);
      }
    });
  }

  @Override public PlaybackClientManager getClientManager() {
    // Each call returns a new manager.
    return new PlaybackClientManager();
  }

  /**
   * Neither the end of playback nor a state change needs handling on this page.
   */
  @Override public void onPlaybackEnded() {
  }

  @Override public void onPlaybackState(boolean selected, int reason) {
  }

  @Override public boolean isReady() {
    // Reports ready only while the fragment is added to its activity.
    return isAdded();
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.related_title);
  }
}
