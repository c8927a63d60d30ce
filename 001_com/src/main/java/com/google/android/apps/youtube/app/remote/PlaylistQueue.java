package com.google.android.apps.youtube.app.remote;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.identity.AccountProvider;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Starts videos and playlists on the TV the remote control plays on: a playlist's videos are
 * fetched, those the TV cannot play dropped, and the rest replace the TV's queue. Each start is a
 * new queue session.
 */
public final class PlaylistQueue {
  final ConfigProvider errorHandler;
  /** The session of the queue last started; the videos it queues carry it. */
  int sessionId;
  private final Activity activity;
  private final GDataClient client;
  private final RemoteControl remoteControl;

  public PlaylistQueue(Activity activity, GDataClient client, RemoteControl remoteControl,
      Executor executor, AppSettings settings, AccountProvider accountProvider) {
    this.activity = Preconditions.checkNotNull(activity);
    this.client = Preconditions.checkNotNull(client);
    this.remoteControl = Preconditions.checkNotNull(remoteControl);
    this.errorHandler =
        ((YouTubeApplication) activity.getApplication()).getAppComponent().getConfigProvider();
  }

  /** Plays the video on the TV, from the start time (milliseconds) if one is given. */
  public void playVideo(String videoId, int startTimeMillis) {
    sessionId++;
    remoteControl.play(videoId, WatchFeature.REMOTE_QUEUE);
    if (startTimeMillis > 0) {
      remoteControl.seekTo(startTimeMillis);
    }
  }

  /** Plays the playlist's videos on the TV from the one at the index. */
  public void playPlaylist(Uri playlistUri, int index) {
    sessionId++;
    client.getFavoritesFeed().request(client.getRequestFactory().playlistVideosRequest(playlistUri),
        ImageLoaders.wrap(activity, new PlaylistAddCallback(this, remoteControl, index, (byte) 0)));
  }

  /** The same as playPlaylist: the playlist becomes the TV's queue. */
  public void enqueue(Uri playlistUri, int index) {
    playPlaylist(playlistUri, index);
  }

  /**
   * Hands the videos to the TV: with play set they replace its queue and play from the index;
   * else they are added to the end of its queue.
   */
  static void addVideos(PlaylistQueue queue, List<String> videoIds, List<Integer> queueIds,
      int index, RemoteControl control, boolean play) {
    if (play) {
      control.setPlaylist(videoIds, Math.max(index, 0));
      control.play();
    } else {
      for (String videoId : videoIds) {
        control.addToQueue(videoId, WatchFeature.REMOTE_QUEUE);
      }
    }
  }
}
