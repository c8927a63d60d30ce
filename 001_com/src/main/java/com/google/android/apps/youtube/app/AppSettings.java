package com.google.android.apps.youtube.app;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.AdFormat;
import com.google.android.apps.youtube.core.client.WatchFeature;

/**
 * The video app's navigator: every screen reaches its pages (an address, a search, the watch page
 * with a video or a playlist, the post-pairing page) through it. Each page opens in the home
 * screen ({@link Shell.HomeActivity}), which shows it beside the guide.
 */
public class AppSettings {

  public static final String EXTRA_VIDEO_ID = "video_id";
  public static final String EXTRA_PLAYLIST_URI = "playlist_uri";
  public static final String EXTRA_PLAYLIST_INDEX = "playlist_index";
  public static final String EXTRA_FEATURE = "watch_feature";
  public static final String EXTRA_FLAG = "watch_flag";
  public static final String EXTRA_EDITABLE = "playlist_editable";

  private final Activity activity;
  private boolean clearStack;

  public AppSettings(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
  }

  /** The intent that opens the home page. */
  public Intent homeIntent() {
    return new Intent(activity, Shell.HomeActivity.class);
  }

  /** The next page opens over the home page alone: the pages between are closed. */
  public void reset() {
    clearStack = true;
  }

  public void openUri(Uri uri) {
    start(homeIntent().setAction(Intent.ACTION_VIEW).setData(Preconditions.checkNotNull(uri)));
  }

  public void openUserProfile(Uri uri) {
    openUri(uri);
  }

  /** What an activity event names that is no video: a playlist (PL...) or a user, by name. */
  public void openTarget(String target) {
    openUri(Uri.parse(target.startsWith("PL") ? "playlist?list=" + Uri.encode(target)
        : "users/" + Uri.encode(target)));
  }

  /** The artist page (artists/ID); the name is what the caller shows before the page loads. */
  public void openArtist(String artistId) {
    openUri(Uri.parse("artists/" + Uri.encode(artistId)));
  }

  public void openArtist(String artistId, String name) {
    openArtist(artistId);
  }

  public void search(String query) {
    start(homeIntent().setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
  }

  public void watch(String videoId, boolean flag, WatchFeature feature, boolean fromRemote) {
    start(homeIntent().setAction(Intent.ACTION_VIEW)
        .putExtra(EXTRA_VIDEO_ID, Preconditions.checkNotNull(videoId))
        .putExtra(EXTRA_FLAG, flag).putExtra(EXTRA_FEATURE, feature));
  }

  public void watchVideo(String videoId, boolean flag, WatchFeature feature) {
    watch(videoId, flag, feature, false);
  }

  /** A feed item's video; its tracking parameters go nowhere (analytics are not rebuilt). */
  public void watchVideo(String videoId, boolean flag, byte[] trackingParams) {
    watch(videoId, flag, WatchFeature.NO_FEATURE, false);
  }

  /** A masthead's video; the ad format plays no part here (ads are not rebuilt). */
  public void watchVideoWithAd(String videoId, boolean flag, byte[] trackingParams,
      AdFormat adFormat) {
    watchVideo(videoId, flag, trackingParams);
  }

  public void playVideo(String videoId, boolean flag, WatchFeature feature) {
    watch(videoId, flag, feature, false);
  }

  public void launchWatch(String videoId, boolean flag, WatchFeature feature) {
    watch(videoId, flag, feature, false);
  }

  public void playPlaylist(Uri playlistUri, String videoId, int index, boolean editable,
      WatchFeature feature) {
    start(homeIntent().setAction(Intent.ACTION_VIEW)
        .putExtra(EXTRA_PLAYLIST_URI, Preconditions.checkNotNull(playlistUri))
        .putExtra(EXTRA_VIDEO_ID, videoId).putExtra(EXTRA_PLAYLIST_INDEX, index)
        .putExtra(EXTRA_EDITABLE, editable).putExtra(EXTRA_FEATURE, feature));
  }

  public void watchPlaylist(Uri playlistUri, String videoId, int index, boolean editable,
      WatchFeature feature) {
    playPlaylist(playlistUri, videoId, index, editable, feature);
  }

  public void startPlayback(Uri playlistUri, String videoId, int index, boolean autoPlay,
      WatchFeature feature) {
    playPlaylist(playlistUri, videoId, index, autoPlay, feature);
  }

  /** The page shown once a TV is paired. */
  public void showPostPairing() {
    start(new Intent().setClassName(activity,
        "com.google.android.apps.youtube.app.honeycomb.phone.PostPairingActivity"));
  }

  /** Closes the page this navigator belongs to. */
  public void close() {
    activity.finish();
  }

  private void start(Intent intent) {
    if (clearStack) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      clearStack = false;
    }
    activity.startActivity(intent);
  }
}
