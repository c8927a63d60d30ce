package com.google.android.apps.youtube.app.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.android.apps.youtube.app.offline.event.OfflinePlaylistDeleteEvent;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

import java.util.concurrent.Executor;

/**
 * What the offline pages do to the offline store, off the main thread: read a saved playlist with
 * its videos, delete one (then an {@link OfflinePlaylistDeleteEvent} goes on the event bus, on
 * the main thread).
 */
public final class OfflineActionHelper {
  private final OfflineStore store;
  private final Executor executor;
  private final EventBus eventBus;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public OfflineActionHelper(OfflineStore store, Executor executor, EventBus eventBus) {
    this.store = Preconditions.checkNotNull(store);
    this.executor = Preconditions.checkNotNull(executor);
    this.eventBus = Preconditions.checkNotNull(eventBus);
  }

  /** The callback hears the playlist and its videos, or an error if it is not saved. */
  public void loadPlaylist(final String playlistId, final Callback callback) {
    executor.execute(new Runnable() {
      @Override public void run() {
        Pair pair = store.getPlaylistAndVideos(playlistId);
        if (pair.first == null) {
          callback.onError(playlistId, new IllegalStateException("not saved: " + playlistId));
        } else {
          callback.onResponse(playlistId, pair);
        }
      }
    });
  }

  public void deletePlaylist(final String playlistId) {
    executor.execute(new Runnable() {
      @Override public void run() {
        store.deletePlaylist(playlistId);
        mainHandler.post(new Runnable() {
          @Override public void run() {
            eventBus.post(new OfflinePlaylistDeleteEvent(playlistId));
          }
        });
      }
    });
  }
}
