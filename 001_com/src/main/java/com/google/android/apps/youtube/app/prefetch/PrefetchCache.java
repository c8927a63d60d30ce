/*
 * Keeps a snapshot of the download service's transfers, keyed by file path, and answers whether a
 * video has a completed prefetched file younger than 30 days. Prefetched files live under the
 * external cache root in a subdirectory named after a session id that is stored in preferences.
 * Each transfer event from the download service reloads the snapshot and notifies the registered
 * listeners. While transfers are running, it may post a weekly reminder if nothing was played
 * locally. It also writes a download rate preference that follows screen state through
 * ScreenStateReceiver. bindDownloadService must be called before any snapshot exists; until then
 * the lookups return null.
 */
package com.google.android.apps.youtube.app.prefetch;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.google.android.apps.youtube.app.AppVersions;
import com.google.android.apps.youtube.app.compat.PreferenceUtils;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock;
import com.google.android.apps.youtube.core.transfer.DownloadService;
import com.google.android.apps.youtube.core.transfer.TransferListener;
import com.google.android.apps.youtube.core.transfer.TransferManager;
import com.google.android.apps.youtube.core.utils.ServiceBinder;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;
import com.google.android.youtube.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Manages access to downloaded stream data. */
public final class PrefetchCache implements TransferListener {

  final Context context;
  private final SharedPreferences preferences;
  private final NotificationManager notificationManager;
  /**
   * Registered PrefetchListeners; adding the same listener twice has no effect.
   */
  private final Set listeners;
  private final ScreenStateReceiver receiver;
  /**
   * True only when no session id was stored and this instance created one; it gates
   * deleteOldPrefetches.
   */
  private final boolean newSession;
  /**
   * Name of the subdirectory under the cache root that holds this session's files.
   */
  private final long sessionId;

  private ServiceBinder downloadManager;
  private TransferManager downloader;

  // Snapshot
  private volatile Map transfers;
  /**
   * Whether any transfer was RUNNING at the last snapshot refresh.
   */
  private boolean hasActiveTransfers;

  public PrefetchCache(Context applicationContext, SharedPreferences preferences, Clock clock,
      AppVersions versions) {
    context = Preconditions.checkNotNull(applicationContext);
    this.preferences = Preconditions.checkNotNull(preferences);
    Preconditions.checkNotNull(versions);
    this.listeners = new HashSet();

    long sessionId = preferences.getLong("prefetch_session_id", 0);
    // 0 means no id is stored yet, so the current clock time becomes the id and is saved for later
    // instances.
    if (sessionId == 0) {
      sessionId = clock.currentTimeMillis();
      newSession = true;
      PreferenceUtils.edit(preferences).putLong(
              "prefetch_session_id", sessionId).apply();
    } else {
      newSession = false;
    }
    this.sessionId = sessionId;

    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // The rate starts throttled when the screen is on; after that, the receiver keeps it in step
    // with screen events.
    if (powerManager != null && powerManager.isScreenOn()) {
      throttleForActiveUse();
    } else {
      allowFullRate();
    }
    receiver = new ScreenStateReceiver(this);
    receiver.register();
  }

  /**
   * Binds to the download service so that the transfer snapshot gets loaded.
   */
  public void bindDownloadService() {
    // Binds at most once; later calls keep the existing binding.
    if (downloadManager == null) {
      downloadManager = DownloadService.bind(context, this);
    }
  }

  public void addListener(PrefetchListener listener) {
    listeners.add(listener);
    // If we've already started, notify the listener so that they have fresh data.
    if (transfers != null) {
      listener.onPrefetchChanged();
    }
  }

  public void removeListener(PrefetchListener listener) {
    listeners.remove(listener);
  }

  /**
   * Gets a prefetched stream for the given video ID, if one is available.
   */
  public StreamSelection getPrefetchedStream(String videoID) {
    // If the snapshot has not been loaded yet, return null for everything.
    if (transfers == null) {
      return null;
    }
    // Snapshot keys are file paths, so the lookup uses the path built from the session id and
    // video id.
    String oldCacheFileName = getFilePath(videoID);
    Transfer transfer = (Transfer) transfers.get(oldCacheFileName);
    // Running, failed or stale transfers all yield null, so only finished files younger than 30
    // days are played locally.
    if (transfer != null
        && transfer.status == Transfer.Status.COMPLETED
        && !Prefetch.isStale(transfer.filePath)) {
      FormatStream formatstream =
          FormatStream.forPreload(Uri.fromFile(new File(transfer.filePath)), videoID,
              transfer.streamData);
      return new StreamSelection(formatstream);
    }
    return null;
  }

  /**
   * Returns the status of the cache for this video.
   */
  public Transfer.Status getStatus(String videoID) {
    if (transfers == null) {
      return null;
    }
    String oldCacheFileName = getFilePath(videoID);
    // Staleness is checked on the derived path; a path with no file on disk counts as fresh here.
    if (!transfers.containsKey(oldCacheFileName) || Prefetch.isStale(oldCacheFileName)) {
      return null;
    }
    return ((Transfer) transfers.get(oldCacheFileName)).status;
  }

  @Override
  public void onSnapshotRestored() {
    refreshTransfers();
  }

  @Override
  public void onTransferProgress(Transfer transfer) {
    // Do nothing.
  }

  @Override
  public void onTransferUpdated(Transfer transfer) {
    // Do nothing.
  }

  @Override
  public void onTransferCompleted(Transfer transfer) {
    refreshTransfers();
  }

  @Override
  public void onTransferRemoved(Transfer transfer) {
    refreshTransfers();
  }

  @Override
  public void onTransferAdded(Transfer transfer) {
    refreshTransfers();
  }

  /**
   * Replaces the whole snapshot with the download service's current map, recomputes
   * hasActiveTransfers, and notifies every listener after any notification has been handled.
   */
  private void refreshTransfers() {
    downloader = (TransferManager) downloadManager.getService();
    transfers = downloader.getTransfers();

    boolean active = false;
    // Stops at the first RUNNING transfer, since one is enough.
    for (Transfer transfer : (Collection<Transfer>) transfers.values()) {
      if (transfer.status == Transfer.Status.RUNNING) {
        active = true;
        break;
      }
    }
    hasActiveTransfers = active;

    // While transfers are running, notify the user at most once a week if nothing was
    // played from local storage during the last week.
    if (hasActiveTransfers) {
      long now = System.currentTimeMillis();
      long lastNotification =
          preferences.getLong("prefetch_last_not_used_notification_time", 0);
      // The first refresh with running transfers only records a baseline time, so no notification
      // can appear before a week has passed.
      if (lastNotification == 0) {
        PreferenceUtils.edit(preferences).putLong(
                "prefetch_last_not_used_notification_time", now).apply();
      } else if (now - lastNotification > 604800000L
          && now - preferences.getLong(
              "prefetch_last_local_playback_time", 0) > 604800000L) {
        showNotUsedNotification();
      }
    }

    for (PrefetchListener listener : (Set<PrefetchListener>) listeners) {
      listener.onPrefetchChanged();
    }
  }

  /**
   * Posts the reminder and records when it was shown, which restarts the seven-day wait.
   */
  private void showNotUsedNotification() {
    Notification notification = new Notification(R.drawable.ic_prefetch_notification,
        context.getString(R.string.prefetch_not_used_ticker), System.currentTimeMillis());
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    notification.contentView = new RemoteViews(context.getPackageName(),
        R.layout.prefetch_not_used_notification);

    Intent startIntent;
    // If a honeycomb-specific class is available, then deep link into the settings, otherwise
    // fall back to the app's main activity.
    try {
      Class settingsClass = Class
          .forName("com.google.android.youtube.app.honeycomb.SettingsActivity$PrefetchPrefsFragment");
      // createIntent is invoked with the class as receiver, which is ignored for a static method;
      // any exception during lookup or invocation leads to the fallback.
      Method createMethod = settingsClass.getMethod("createIntent", Context.class);
      startIntent = (Intent) createMethod.invoke(settingsClass, context);
    } catch (Exception e) {
      startIntent = new Intent(Intent.ACTION_MAIN);
      startIntent.setPackage(context.getPackageName());
    }
    notification.contentIntent = PendingIntent.getActivity(context, 0, startIntent, 0);
    // A fixed notification id means a new reminder replaces an earlier one.
    notificationManager.notify(1001, notification);
    PreferenceUtils.edit(preferences).putLong(
        "prefetch_last_not_used_notification_time",
        System.currentTimeMillis()).apply();
  }

  /**
   * Was there at least one transfer running during the last check?
   */
  public boolean hasActiveTransfers() {
    // Reflects only the last refresh, and is false until the first one.
    return hasActiveTransfers;
  }

  /**
   * Returns the file path for the prefetched stream of the given video, or null if no storage is
   * available.
   */
  public String getFilePath(String videoId) {
    String videoCacheRoot = PrefetchService.getCacheDirectory(context);
    // For example, root "/ext" with session 12345 and video "abc" gives "/ext/12345/abc".
    return videoCacheRoot == null ? null : videoCacheRoot + File.separator + sessionId
        + File.separator + videoId;
  }

  /**
   * Deletes prefetch files of earlier sessions.
   */
  public void deleteOldPrefetches() {
    String videoCacheRoot = PrefetchService.getCacheDirectory(context);
    // Cleanup runs only when a session id was just created and storage is present, and it runs on
    // a background thread.
    if (videoCacheRoot != null && newSession) {
      L.e("cleaning prefetches");
      CleanupThread cleanupThread = new CleanupThread(this, videoCacheRoot);
      cleanupThread.start();
    }
  }

  void deleteStaleFiles(File directory) {
    for (File file : directory.listFiles()) {
      // Every entry not named after the current session id is deleted; the same name is also
      // spared at deeper levels.
      if (!String.valueOf(sessionId).equals(file.getName())) {
        // Directories are emptied first because File.delete does not remove a non-empty directory.
        if (file.isDirectory()) {
          deleteStaleFiles(file);
        }
        file.delete();
      }
    }
  }

  void throttleForActiveUse() {
    // The throttled value is half of the full-rate value written by allowFullRate.
    PreferenceUtils.edit(preferences).putInt(
            "download_max_rate", 131072).apply();
  }

  void allowFullRate() {
    PreferenceUtils.edit(preferences).putInt(
            "download_max_rate", 262144).apply();
  }
}
