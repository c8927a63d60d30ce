/*
 * Ties the saved-playlist page to the offline store through OfflineActionHelper. setUpViews binds
 * the title, list and delete button. start asks the helper to read the playlist on its executor,
 * and the callback fills in the title and the adapter. The started flag, set by start and cleared
 * by stop, gates that callback, so a result that arrives after stop changes nothing. setUpViews
 * has to run before a load result arrives, because the callback writes to titleView.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.app.offline.OfflineDownloader;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory;
import com.google.android.youtube.R;

import java.util.List;

/**
 * One playlist saved offline: its title and saved videos (each plays in place), and "Delete" that
 * drops the playlist from the device. It loads the playlist each time it starts.
 */
public final class OfflinePlaylistPresenter {
  private final Activity activity;
  private final WatchWhileActivity paneNavigator;
  private final Analytics analytics;
  /**
   * In this class it is used only to show the not-saved error when a load fails.
   */
  private final ConfigProvider errorHelper;
  private final OfflineActionHelper offlineActionHelper;
  private final OfflineVideoListAdapter adapter;
  private final String playlistId;
  /**
   * Null until setUpViews runs.
   */
  private TextView titleView;
  /**
   * True between start and stop; both callback paths check it before touching the views.
   */
  private boolean started;

  public OfflinePlaylistPresenter(Activity activity, WatchWhileActivity paneNavigator,
      Analytics analytics, ConfigProvider errorHelper, OfflineStoreInterface offlineStore,
      EventBus eventBus, OfflineActionHelper offlineActionHelper, NetworkStatus networkStatus,
      SharedPreferences preferences, PlayerController playerController,
      OfflineVideoListAdapter adapter, OfflineController offlineController,
      OfflineDownloader offlineDownloader, Analytics interactionLogger, String playlistId) {
    this.activity = Preconditions.checkNotNull(activity);
    this.paneNavigator = Preconditions.checkNotNull(paneNavigator);
    this.analytics = Preconditions.checkNotNull(analytics);
    this.errorHelper = Preconditions.checkNotNull(errorHelper);
    this.offlineActionHelper = Preconditions.checkNotNull(offlineActionHelper);
    this.adapter = Preconditions.checkNotNull(adapter);
    // The id must be non-empty. It keys both the load in start and the delete.
    this.playlistId = Preconditions.checkNotEmpty(playlistId);
    // Its saved videos play in place.
    adapter.setPresenterFactory(new PresenterFactory(activity, eventBus, networkStatus,
        paneNavigator.getNavigator(), playerController, offlineActionHelper, offlineController,
        offlineStore, ((YouTubeApplication) activity.getApplication()).getAppComponent()
            .getImageFetcher(), preferences, WatchFeature.PLAYLISTS.name()));
  }

  public void setUpViews(LayoutInflater inflater, View root) {
    titleView = (TextView) root.findViewById(R.id.offline_playlist_title);
    ListView list = (ListView) root.findViewById(R.id.offline_playlist_list);
    list.setAdapter(adapter);
    root.findViewById(R.id.offline_playlist_delete).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        analytics.trackEvent("OfflinePlaylistDelete");
        // The delete runs on the helper's executor. This page is not changed here; the helper
        // posts an OfflinePlaylistDeleteEvent on the main thread once the store is done.
        offlineActionHelper.deletePlaylist(playlistId);
      }
    });
  }

  public void start() {
    // Set before the request starts, so a result that comes back at any time after this sees it as
    // true unless stop has run.
    started = true;
    offlineActionHelper.loadPlaylist(playlistId, ImageLoaders.wrap(activity, new Callback() {
      @Override public void onError(Object request, Exception exception) {
        if (started) {
          // The error reaches this callback when the store has no playlist under this id, as
          // loadPlaylist reports.
          errorHelper.showError(R.string.offline_playlist_not_saved);
        }
      }

      @Override public void onResponse(Object request, Object response) {
        if (started) {
          // The pair's first is the Playlist and its second the list of its videos. loadPlaylist
          // sends an error instead when first is null, so this cast always gets a playlist.
          Pair pair = (Pair) response;
          titleView.setText(((Playlist) pair.first).title);
          // Clearing before appending makes each start replace the rows. Without it, a second
          // start would add a second copy of every video.
          adapter.clear();
          adapter.appendAll((List) pair.second);
        }
      }
    }));
  }

  public void stop() {
    // The pending load is not cancelled; its callback just becomes a no-op.
    started = false;
  }
}
