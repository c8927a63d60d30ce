/*
 * Tracks which prefetched videos the user has watched and the time of the last counted local
 * playback, and keeps both in SharedPreferences. The constructor loads the saved set and time and
 * registers this object as a listener on the prefetch cache. markWatched records only fully
 * prefetched videos. onPrefetchChanged drops any watched id whose prefetch is no longer complete.
 * Both methods save the full state after making changes.
 */
package com.google.android.apps.youtube.app.ads;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.app.compat.PreferenceUtils;
import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.android.apps.youtube.app.prefetch.PrefetchListener;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer.Status;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class OfflinePrefetchManager implements PrefetchListener {

  private final SharedPreferences prefs;
  private final PrefetchCache prefetchController;
  private long lastPlaybackTime;
  private Set watchedVideos;

  public OfflinePrefetchManager(SharedPreferences prefs, PrefetchCache prefetchController) {
    this.prefs = (SharedPreferences) Preconditions.checkNotNull(prefs);
    this.prefetchController = (PrefetchCache) Preconditions.checkNotNull(prefetchController);
    // An empty set is used when no saved set exists.
    watchedVideos = PreferenceUtils.getStringSet(prefs, "prefetch_watched_videos", new HashSet());
    lastPlaybackTime = prefs.getLong("prefetch_last_local_playback_time", 0L);
    prefetchController.addListener(this);
  }

  /**
   * True if either the subscriptions or the watch-later prefetch preference is on; both default to
   * off.
   */
  public final boolean hasPrefetchEnabled() {
    return prefs.getBoolean("prefetch_subscriptions", false)
        || prefs.getBoolean("prefetch_watch_later", false);
  }

  public final boolean isWatched(String videoId) {
    return watchedVideos.contains(videoId);
  }

  public final void markWatched(String videoId) {
    // Videos that are not fully prefetched are ignored, and nothing is saved for them.
    if (prefetchController.getStatus(videoId) == Status.COMPLETED) {
      watchedVideos.add(videoId);
      long currentTime = System.currentTimeMillis();
      // 0x36ee80 is 3,600,000 ms, one hour, so the stored time advances at most once per hour. For
      // example, with 10:00 stored, a playback at 10:30 keeps 10:00 while one at 11:00 replaces
      // it. A clock that has moved backwards also keeps the old time.
      if (currentTime - lastPlaybackTime >= 0x36ee80L)
        lastPlaybackTime = currentTime;
      saveState();
    }
  }

  @Override
  public final void onPrefetchChanged() {
    // Removes entries through the iterator so the set can shrink while it is being walked. The
    // state is saved even when nothing was removed.
    Iterator watchedIterator = watchedVideos.iterator();
    do {
      if (!watchedIterator.hasNext())
        break;
      String watchedVideoId = (String) watchedIterator.next();
      if (prefetchController.getStatus(watchedVideoId) != Status.COMPLETED)
        watchedIterator.remove();
    } while (true);
    saveState();
  }

  /**
   * Writes the set and the time together with apply, which stores them asynchronously.
   */
  private void saveState() {
    PreferenceUtils.edit(prefs)
        .putStringSet("prefetch_watched_videos", watchedVideos)
        .putLong("prefetch_last_local_playback_time", lastPlaybackTime).apply();
  }
}
