/*
 * Android service that fills the prefetch cache in one pass, then stops and schedules itself to
 * run again. A start initializes its dependencies once and binds the download service. When the
 * download snapshot is restored, it works out a storage budget and drops stale transfers or those
 * of disabled sources. It then checks the network and sign-in, and requests the video list of each
 * enabled source. PageCallback and StreamLengthCallback fill sourceQueues and decrement
 * pendingRequests. When the count reaches zero, onRequestFinished allocates bytes per source,
 * hands the selection to PrefetchScheduler, sets an alarm for six hours later and stops. A start
 * that arrives during a pass sets stopRequested, which ends the pass early and restarts the
 * service from onDestroy.
 */
package com.google.android.apps.youtube.app.prefetch;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.StatFs;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.callback.HandlerCallbacks;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.common.time.Clock;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.async.ContentLengthRequesters;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.player.DefaultStreamSelector;
import com.google.android.apps.youtube.core.player.StreamSelector;
import com.google.android.apps.youtube.core.transfer.DownloadService;
import com.google.android.apps.youtube.core.transfer.TransferListener;
import com.google.android.apps.youtube.core.transfer.TransferManager;
import com.google.android.apps.youtube.core.utils.DisplayUtils;
import com.google.android.apps.youtube.core.utils.ServiceBinder;
import com.google.android.apps.youtube.core.utils.Util;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;
import com.google.android.youtube.R;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A service that reads the user's subscriptions and watch later list, selects videos, and
 * downloads them in the background, with restrictions about network availability and storage
 * quota.
 */
public class PrefetchService extends Service implements TransferListener {

  /** Receives intents indicating that storage is available. */
  public static class DeviceStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      L.e("Got device state change intent: " + intent.getAction());
      // Any broadcast this receiver gets leads to a start, provided an external cache directory
      // exists.
      PrefetchService.startIfStorageAvailable(context);
    }
  }

  /**
   * Cap of 1 GiB for the whole cache; each source is capped at 512 MiB.
   */
  private static final long MAX_CACHE_SIZE = 1024L * 1024L * 1024L;
  private static final long MAX_CACHE_BY_SOURCE = 512L * 1024L * 1024L;
  private static final long CHECK_FREQUENCY_MILLIS = 6L * 60L * 60L * 1000L; // 6 hours

  /** Minimum storage that must be available before we'll try to prefetch. */
  private static final long MIN_FREE_STORAGE = 128L * 1024L * 1024L;

  private static Intent createServiceIntent(Context context) {
    return new Intent(context, PrefetchService.class);
  }

  public static boolean isPrefetchEnabled(Context application) {
    SharedPreferences prefs =
        ((YouTubeApplication) application.getApplicationContext()).getPreferences();
    // Prefetch counts as enabled when either source preference is on.
    return prefs.getBoolean("prefetch_subscriptions", false) ||
        prefs.getBoolean("prefetch_watch_later", false);
  }

  /**
   * Returns null unless external storage is mounted and the app's external files directory is
   * available; callers treat null as having no storage.
   */
  public static String getCacheDirectory(Context appContext) {
    String cacheDirectory = null;
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      File dir = appContext.getExternalFilesDir(null);
      if (dir != null) {
        cacheDirectory = dir.getAbsolutePath();
      }
    }
    return cacheDirectory;
  }

  public static void startIfStorageAvailable(Context context) {
    String cacheDirectory = PrefetchService.getCacheDirectory(context);
    if (cacheDirectory != null) {
      context.startService(PrefetchService.createServiceIntent(context));
    }
  }

  /**
   * Created in onStartCommand; callbacks are wrapped with it so they run on this service's thread.
   */
  Handler handler;
  private SharedPreferences preferences;
  PrefetchCache cache;

  // Download manager, available once the snapshot has been restored.
  private TransferManager downloader;

  // Binding to the download service.
  private ServiceBinder downloadManager;

  private Clock clock;
  private AlarmManager alarmManager;
  private GDataClient videoClient;
  StreamSelector streamSelector;
  private NetworkStatus networkMonitor;
  private AccountProvider identityManager;
  RequestHandle lengthFetcher;
  private Analytics analytics;

  /**
   * Outstanding page and length requests; scheduling runs only when this drops to zero.
   */
  int pendingRequests;
  private boolean watchLaterEnabled;
  private boolean subscriptionsEnabled;
  private SourceAllocator allocator;
  private boolean started;
  /**
   * Set when a start arrives during a running pass.
   */
  private boolean stopRequested;
  /**
   * Prefetches that already exist in the download snapshot and were kept.
   */
  private Set pendingPrefetches;

  // Bucket for a video list from each source.
  Map sourceQueues;

  @Override
  public void onCreate() {
    super.onCreate();
    // Shut down immediately if the device is missing storage.  This can happen if the user removes
    // an SD card.
    String cacheDirectory = getCacheDirectory(this);
    if (cacheDirectory == null) {
      stopSelf();
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A repeated start does not rerun setup; it only marks that the pass should end early and
    // restart.
    if (started) {
      stopRequested = true;
    } else {
      started = true;
      L.e("PrefetchService started at " + new Date().toGMTString());
      AppComponent appComponent = ((YouTubeApplication) getApplication()).getAppComponent();
      preferences = appComponent.getPreferences();
      cache = appComponent.getPrefetchCache();
      identityManager = appComponent.getAccountProvider();
      networkMonitor = appComponent.getNetworkStatus();
      videoClient = appComponent.getGDataClient();
      analytics = appComponent.getAnalytics();
      streamSelector = new DefaultStreamSelector(networkMonitor,
          com.google.android.apps.youtube.core.utils.DeviceUtil.getDeviceProfile(this),
          DisplayUtils.getDisplayInfo(this), appComponent.getConfig().getStreamConfig(), false);

      handler = new Handler();
      clock = new com.google.android.apps.youtube.common.time.DefaultClock();
      alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
      lengthFetcher = ContentLengthRequesters.create(
          appComponent.getHttpClient(), appComponent.getExecutor(), clock);
      pendingPrefetches = new HashSet();
      // Every source gets an empty list up front, so StreamLengthCallback always finds a queue.
      sourceQueues = new EnumMap(Prefetch.Source.class);
      for (Prefetch.Source source : Prefetch.Source.values()) {
        sourceQueues.put(source, new LinkedList());
      }
      subscriptionsEnabled = preferences.getBoolean("prefetch_subscriptions", false);
      watchLaterEnabled = preferences.getBoolean("prefetch_watch_later", false);
      // Work continues in onSnapshotRestored once the download service has restored its snapshot.
      downloadManager = DownloadService.bind(this, this);
    }
    return Service.START_STICKY;
  }

  @Override
  public void onDestroy() {
    L.e("PrefetchService destroyed at " + new Date().toGMTString());
    if (downloader != null) {
      downloader.removeListener(this);
      downloader = null;
    }
    if (downloadManager != null) {
      downloadManager.unbind(this);
      downloadManager = null;
    }
    super.onDestroy();
    // A start that arrived during the pass is honored by starting again after teardown.
    if (stopRequested) {
      startIfStorageAvailable(getApplication());
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Not allowing binding.
    return null;
  }

  @Override
  public void onSnapshotRestored() {
    L.e("Download snapshot restored");
    downloader = (TransferManager) downloadManager.getService();
    // The existing transfers are read before this service registers as a listener.
    Map previous = downloader.getTransfers();
    downloader.addListener(this);

    String cacheDirectory = getCacheDirectory(this);
    if (cacheDirectory != null) {
      StatFs statFs = new StatFs(cacheDirectory);
      // Multiplying by 1L makes the block product long arithmetic, so large volumes do not
      // overflow int.
      long total = (statFs.getBlockCount() * 1L * statFs.getBlockSize());
      long available = statFs.getAvailableBlocks() * 1L * statFs.getBlockSize();

      for (Transfer transfer : (Collection<Transfer>) previous.values()) {
        // Bytes held by existing prefetch files are counted as available, since the budget may
        // reuse them.
        available += new File(transfer.filePath).length();
        // Stale files are removed, the rest are kept as pending prefetches.
        if (Prefetch.isStale(transfer.filePath)) {
          downloader.removeTransfer(transfer.filePath);
        } else {
          Prefetch prefetch = Prefetch.fromTransfer(transfer);
          // Prepopulate pending prefetches with completed and in-progress prefetches.
          pendingPrefetches.add(prefetch);
        }
      }

      // Use at most half of the total storage, and leave at least MIN_FREE_STORAGE free.
      long maxUsedBytes = Math.min(Math.min(MAX_CACHE_SIZE, total / 2),
          available - MIN_FREE_STORAGE);

      int sources = (subscriptionsEnabled ? 1 : 0) + (watchLaterEnabled ? 1 : 0);
      // With no source enabled, every existing prefetch is removed and the service stops.
      if (sources == 0) {
        clearPending();
        stopSelf();
        return;
      }
      if (!subscriptionsEnabled) {
        removeBySource(Prefetch.Source.SUBSCRIPTION);
      }
      if (!watchLaterEnabled) {
        removeBySource(Prefetch.Source.WATCH_LATER);
      }

      // With both sources on, 16 GiB total and 10 GiB available, the budget is 1 GiB and each
      // source gets 512 MiB; if less than 128 MiB is free, the budget goes negative and the
      // allocator gets 0.
      long bytesPerSource = Math.min(MAX_CACHE_BY_SOURCE, maxUsedBytes / sources);

      // Store bytesPerSource for use when combining video lists.
      allocator = new SourceAllocator(Math.max(0, bytesPerSource));
      // Bail immediately if no network is available or the connection is not suitable.
      if (!networkMonitor.isNetworkAvailable() || !Util.isOnUnmeteredNetwork(this)) {
        // Without a suitable network, the pass ends but existing prefetches are kept.
        stopSelf();
        return;
      }

      if (!identityManager.isSignedIn()) {
        L.e("Shutting down, no user is signed in");
        // When no one is signed in, existing prefetches are dropped as well.
        clearPending();
        stopSelf();
        return;
      }

      L.e("User is signed in, requesting videos");
      // Two slots, one per source; a disabled source releases its slot at once, so with only watch
      // later enabled the count is 1 until its page callback arrives.
      pendingRequests = 2;
      if (subscriptionsEnabled) {
        videoClient.requestSubscriptionVideos(
            HandlerCallbacks.wrap(handler,
                new PageCallback(this, Prefetch.Source.SUBSCRIPTION)));
      } else {
        onRequestFinished();
      }
      if (watchLaterEnabled) {
        videoClient.requestWatchLaterVideos(
            getResources().getInteger(R.integer.prefetch_watch_later_max_results),
            HandlerCallbacks.wrap(handler,
                new PageCallback(this, Prefetch.Source.WATCH_LATER)));
      } else {
        onRequestFinished();
      }
    } else {
      // No external storage directory means nothing can be cached.
      stopSelf();
    }
  }

  @Override
  public void onTransferCompleted(Transfer transfer) {}

  @Override
  public void onTransferProgress(Transfer transfer) {}

  @Override
  public void onTransferUpdated(Transfer transfer) {}

  @Override
  public void onTransferRemoved(Transfer transfer) {}

  @Override
  public void onTransferAdded(Transfer transfer) {}

  /** Called when a request finishes, runs the scheduler if all requests are done. */
  void onRequestFinished() {
    // Throws if finishes outnumber the requests that were counted.
    Preconditions.checkState(pendingRequests > 0);
    --pendingRequests;
    if (pendingRequests > 0) {
      return;
    }

    // A pending restart ends the pass without scheduling or setting an alarm.
    if (stopRequested) {
      stopSelf();
      return;
    }

    // Collect the selected prefetches of each source.
    Set selectedVideos = new LinkedHashSet();
    // EnumMap iterates in declaration order, so watch later entries come before subscription ones,
    // and the LinkedHashSet drops duplicates equal by path and size.
    for (Prefetch.Source source : (Set<Prefetch.Source>) sourceQueues.keySet()) {
      selectedVideos.addAll(allocator.allocate(source, (List) sourceQueues.get(source)));
    }
    PrefetchScheduler sj = new PrefetchScheduler(analytics, downloader);
    sj.schedule(selectedVideos, pendingPrefetches);

    L.e("Done for now, will run again later");
    // Schedule for a restart later.
    PendingIntent startIntent = PendingIntent.getService(this, 0,
        PrefetchService.createServiceIntent(this), 0);
    // The same intent and request code yield the same PendingIntent, so setting the alarm replaces
    // an earlier one; it fires six hours later on the elapsed-time clock and wakes the device.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
        clock.elapsedRealtime() + CHECK_FREQUENCY_MILLIS, startIntent);
    stopSelf();
  }

  private void removeBySource(Prefetch.Source source) {
    // Removes through the iterator so the set can change while it is being walked.
    Iterator iterator = pendingPrefetches.iterator();
    while (iterator.hasNext()) {
      Prefetch prefetch = (Prefetch) iterator.next();
      if (prefetch.source == source) {
        downloader.removeTransfer(prefetch.filePath);
        iterator.remove();
      }
    }
  }

  private void clearPending() {
    // Each transfer is removed from the download service before the set is emptied.
    for (Prefetch prefetch : (Set<Prefetch>) pendingPrefetches) {
      downloader.removeTransfer(prefetch.filePath);
    }
    pendingPrefetches.clear();
  }
}
