package com.google.android.apps.youtube.app.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

/**
 * Saves videos for watching offline: a saved video is queued in the offline store, and the next
 * sync ({@link OfflineSyncController}) fetches it.
 */
public class OfflineController {

  final Context context;
  final OfflineStore store;

  public OfflineController(Context context, OfflineStoreInterface store,
      AccountProvider accountProvider, UserAuthenticator authenticator, ConfigProvider errorHelper,
      NetworkStatus networkStatus, SharedPreferences preferences) {
    this.context = Preconditions.checkNotNull(context);
    this.store = (OfflineStore) Preconditions.checkNotNull(store);
  }

  /** Queues the video; the callback, if any, hears the id once it is queued. */
  public void makeOffline(String videoId, Callback callback) {
    queue(videoId, callback);
  }

  void queue(String url, Callback callback) {
    store.enqueue(url);
    if (callback != null) {
      callback.onResponse(url, url);
    }
  }
}
