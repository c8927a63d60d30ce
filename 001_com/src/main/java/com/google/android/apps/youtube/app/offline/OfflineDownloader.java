/*
 * Queues a whole playlist for offline saving by the same path as a single video. The playlist id
 * is marked with the playlist prefix and handed to the inherited queue, which puts it in the
 * offline store and answers the callback. The next sync sees the prefix and fetches the playlist's
 * videos.
 */
package com.google.android.apps.youtube.app.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;

/** Saves whole playlists for watching offline: the playlist is queued for the next sync. */
public class OfflineDownloader extends OfflineController {

  /**
   * The store passed in must be an OfflineStore, or the cast in the parent constructor throws.
   */
  public OfflineDownloader(Context context, OfflineStoreInterface store,
      AccountProvider accountProvider, UserAuthenticator authenticator, ConfigProvider errorHelper,
      NetworkStatus networkStatus, SharedPreferences preferences) {
    super(context, store, accountProvider, authenticator, errorHelper, networkStatus, preferences);
  }

  public void download(String playlistId, Callback callback) {
    // For example, PLabc is queued as playlist/PLabc, and performSync strips the prefix before
    // calling syncPlaylist with PLabc.
    queue(OfflineSyncController.PLAYLIST_PREFIX + playlistId, callback);
  }
}
