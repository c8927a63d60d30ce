package com.google.android.apps.youtube.app.offline;

import com.google.android.apps.youtube.common.async.FutureVideo;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequest;
import com.google.android.apps.youtube.datalib.innertube.PlayerService;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;
import com.google.android.apps.youtube.queue.model.CachedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Brings the offline store up to date: fetches each queued video (its GData entry and the
 * player's answer, an offline player request) or playlist (its videos), and fetches again the
 * saved videos whose answers have expired. A saved answer stays valid for two days. Blocks: call
 * it off the main thread.
 */
public class OfflineSyncController {

  static final String PLAYLIST_PREFIX = "playlist/";
  static final long VALIDITY_MILLIS = 2 * 24 * 60 * 60 * 1000L;

  private final OfflineStore store;
  private final GDataClient gdataClient;
  private final PlayerService playerService;
  private final PlayerController playerController;
  private final Clock2 clock;

  public OfflineSyncController(OfflineStore store, GDataClient gdataClient,
      PlayerService playerService, PlayerController playerController, Clock2 clock) {
    this.store = Preconditions.checkNotNull(store);
    this.gdataClient = Preconditions.checkNotNull(gdataClient);
    this.playerService = Preconditions.checkNotNull(playerService);
    this.playerController = Preconditions.checkNotNull(playerController);
    this.clock = Preconditions.checkNotNull(clock);
  }

  /** Syncs what it can; an item that fails stays queued (or expired) for the next sync. */
  public synchronized void performSync() {
    Preconditions.checkNotMainThread();
    for (CachedItem item : store.getQueue()) {
      try {
        if (item.getUrl().startsWith(PLAYLIST_PREFIX)) {
          syncPlaylist(item.getUrl().substring(PLAYLIST_PREFIX.length()));
        } else {
          syncVideo(item.getUrl());
        }
        store.dequeue(item.getUrl());
      } catch (Exception e) {
        // Left in the queue.
      }
    }
    for (String videoId : store.getExpiredVideoIds()) {
      try {
        syncVideo(videoId);
      } catch (Exception e) {
        // Stays expired.
      }
    }
  }

  private Video syncVideo(String videoId) throws Exception {
    FutureVideo entry = FutureVideo.create();
    gdataClient.requestVideo(videoId, entry);
    Video video = (Video) entry.get();
    store.saveVideo(video, fetchPlayerResponse(videoId), clock.currentMillis() + VALIDITY_MILLIS);
    return video;
  }

  private PlayerResponse fetchPlayerResponse(String videoId) throws Exception {
    PlayerRequest request = playerService.newRequest().setVideoId(videoId);
    playerController.updatePlayerRequest(request);
    return playerService.executeSync(request);
  }

  private void syncPlaylist(String playlistId) throws Exception {
    FutureVideo page = FutureVideo.create();
    gdataClient.loadByTag("playlists/" + playlistId, page);
    List<Video> videos = new ArrayList<Video>();
    for (Object entry : ((Page) page.get()).entries) {
      videos.add(syncVideo(((Video) entry).id));
    }
    store.savePlaylist(new Playlist(playlistId, "", "", null, null, null, null, videos.size()),
        videos);
  }
}
